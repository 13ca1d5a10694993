/*
 * Bean naming the callback point for notifications: an endpoint URI, an interface name and a
 * correlator. The notification stub registers it as a bean type on every call and sends it as the
 * reference argument of both start operations. The static block describes the three fields from a
 * table of names and types.
 */
package com.solbetix.base.common.location.baseline;

/**
 * Where the platform sends notifications: endpoint, interface name and the correlator that ties
 * them to the request (ctcc common v2_1).
 */
public class SimpleReference implements java.io.Serializable {
    /**
     * Uses the Axis URI type, so a value must be built as an org.apache.axis.types.URI before it
     * can be set.
     */
    private org.apache.axis.types.URI endpoint;
    private java.lang.String interfaceName;
    private java.lang.String correlator;

    public SimpleReference() {
    }

    public org.apache.axis.types.URI getEndpoint() { return endpoint; }
    public void setEndpoint(org.apache.axis.types.URI endpoint) { this.endpoint = endpoint; }
    public java.lang.String getInterfaceName() { return interfaceName; }
    public void setInterfaceName(java.lang.String interfaceName) { this.interfaceName = interfaceName; }
    public java.lang.String getCorrelator() { return correlator; }
    public void setCorrelator(java.lang.String correlator) { this.correlator = correlator; }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SimpleReference.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "SimpleReference"));
        // Each row is {field name, XML Schema type}; the field name also serves as the unqualified
        // element name.
        String[][] fields = {{"endpoint", "anyURI"}, {"interfaceName", "string"}, {"correlator", "string"}};
        for (int i = 0; i < fields.length; i++) {
            org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
            elemField.setFieldName(fields[i][0]);
            elemField.setXmlName(new javax.xml.namespace.QName("", fields[i][0]));
            elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", fields[i][1]));
            // Unlike the other beans, no minOccurs is set here, so the ElementDesc default applies
            // to all three elements.
            elemField.setNillable(false);
            typeDesc.addFieldDesc(elemField);
        }
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * The same typeDesc serves both directions, so a row added to the table is both written and
     * read.
     */
    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
