/*
 * Fault type that the TerminalLocation stub rethrows when a SOAP fault's detail deserializes to
 * it. As an AxisFault it is also a RemoteException. A static TypeDesc describes its three
 * properties (messageId, text, variables) as unqualified optional string elements, with variables
 * repeatable. Axis reaches its serializers through the static factory methods, and writeDetails
 * writes the bean back into a fault detail.
 */
package com.solbetix.base.ws.cellid.service;

/**
 * Fault of the ctcc common v2_1 schema, carried in the SOAP fault detail.
 */
public class PolicyException extends org.apache.axis.AxisFault implements java.io.Serializable {
    private java.lang.String messageId;
    private java.lang.String text;
    private java.lang.String[] variables;

    public PolicyException() {
    }

    /**
     * Stores the arguments as given; the variables array is kept, not copied.
     */
    public PolicyException(java.lang.String messageId, java.lang.String text, java.lang.String[] variables) {
        this.messageId = messageId;
        this.text = text;
        this.variables = variables;
    }

    public java.lang.String getMessageId() { return messageId; }
    public void setMessageId(java.lang.String messageId) { this.messageId = messageId; }
    public java.lang.String getText() { return text; }
    public void setText(java.lang.String text) { this.text = text; }
    public java.lang.String[] getVariables() { return variables; }
    public void setVariables(java.lang.String[] variables) { this.variables = variables; }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(PolicyException.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "PolicyException"));
        // The order of names fixes the element order; index 2 must stay variables because only
        // that index is made repeatable.
        String[] names = {"messageId", "text", "variables"};
        for (int i = 0; i < names.length; i++) {
            org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
            elemField.setFieldName(names[i]);
            elemField.setXmlName(new javax.xml.namespace.QName("", names[i]));
            elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
            elemField.setMinOccurs(0);
            elemField.setNillable(false);
            if (i == 2) {
                // Unbounded maxOccurs lets variables appear as repeated elements, each one an
                // entry of the String array.
                elemField.setMaxOccursUnbounded(true);
            }
            typeDesc.addFieldDesc(elemField);
        }
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Writes this fault as the detail element.
     */
    public void writeDetails(javax.xml.namespace.QName qname, org.apache.axis.encoding.SerializationContext context) throws java.io.IOException {
        // Serializes this object under the given element name with no extra attributes, through
        // the bean mapping registered for this type.
        context.serialize(qname, null, this);
    }
}
