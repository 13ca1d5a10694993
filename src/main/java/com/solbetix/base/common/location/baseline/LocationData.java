/*
 * Bean for one group location result: a status string, an optional position and an optional error.
 * The static block describes the three fields to Axis through addField. Each field gets an
 * unqualified element name, minOccurs 0 and nillable false. getSerializer and getDeserializer hand
 * that same typeDesc to Axis bean (de)serializers, so XML elements map onto these properties by
 * name.
 */
package com.solbetix.base.common.location.baseline;

/**
 * One entry of a group location answer. reportStatus is the text of RetrievalStatus ("Retrieved",
 * "NotRetrieved", "Error"): the callers compare it with those strings.
 */
public class LocationData implements java.io.Serializable {
    private java.lang.String reportStatus;
    private LocationInfo currentLocation;
    private ServiceError errorInformation;

    public LocationData() {
    }

    public java.lang.String getReportStatus() { return reportStatus; }
    public void setReportStatus(java.lang.String reportStatus) { this.reportStatus = reportStatus; }
    public LocationInfo getCurrentLocation() { return currentLocation; }
    public void setCurrentLocation(LocationInfo currentLocation) { this.currentLocation = currentLocation; }
    public ServiceError getErrorInformation() { return errorInformation; }
    public void setErrorInformation(ServiceError errorInformation) { this.errorInformation = errorInformation; }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(LocationData.class, true);

    static {
        String ns = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1";
        typeDesc.setXmlType(new javax.xml.namespace.QName(ns, "LocationData"));
        // reportStatus is plain xsd:string rather than an enumeration type, so any text the server
        // sends is accepted unchanged.
        addField("reportStatus", new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        addField("currentLocation", new javax.xml.namespace.QName(ns, "LocationInfo"));
        // The error type sits in a different namespace from the other two fields.
        addField("errorInformation", new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "ServiceError"));
    }

    /**
     * Writes into the static typeDesc, so it must only run after that field is assigned; the
     * declaration order above guarantees this.
     */
    private static void addField(String name, javax.xml.namespace.QName xmlType) {
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName(name);
        elemField.setXmlName(new javax.xml.namespace.QName("", name));
        elemField.setXmlType(xmlType);
        // Any of the three elements may be absent; the matching property then stays null.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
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
}
