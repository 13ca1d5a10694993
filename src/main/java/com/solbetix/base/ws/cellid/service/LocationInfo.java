/*
 * Axis bean for one terminal's position, returned by getLocation and nested in LocationData. Its
 * static TypeDesc lists five unqualified elements. Latitude, longitude and timestamp are required
 * (minOccurs 1); altitude and address are optional. Latitude and longitude are primitives, while
 * altitude is a nullable Float. The static getSerializer and getDeserializer build Axis bean
 * serializers and deserializers on that TypeDesc.
 */
package com.solbetix.base.ws.cellid.service;

/**
 * Position of one terminal (Parlay X terminal_location LocationInfo; address carries the terminal).
 */
public class LocationInfo implements java.io.Serializable {
    /**
     * Primitive floats default to 0.0, so a reading of exactly 0.0 looks the same as an unset one.
     */
    private float latitude;
    private float longitude;
    private java.lang.Float altitude;
    private org.apache.axis.types.URI address;
    private java.util.Calendar timestamp;

    public LocationInfo() {
    }

    public float getLatitude() { return latitude; }
    public void setLatitude(float latitude) { this.latitude = latitude; }
    public float getLongitude() { return longitude; }
    public void setLongitude(float longitude) { this.longitude = longitude; }
    public java.lang.Float getAltitude() { return altitude; }
    public void setAltitude(java.lang.Float altitude) { this.altitude = altitude; }
    public org.apache.axis.types.URI getAddress() { return address; }
    public void setAddress(org.apache.axis.types.URI address) { this.address = address; }
    public java.util.Calendar getTimestamp() { return timestamp; }
    public void setTimestamp(java.util.Calendar timestamp) { this.timestamp = timestamp; }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(LocationInfo.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1", "LocationInfo"));
        addField("latitude", "float", false);
        addField("longitude", "float", false);
        addField("altitude", "float", true);
        addField("address", "anyURI", true);
        // Only the schema type name varies; addField puts every type in the XML Schema namespace.
        addField("timestamp", "dateTime", false);
    }

    private static void addField(String name, String xsdType, boolean optional) {
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName(name);
        elemField.setXmlName(new javax.xml.namespace.QName("", name));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", xsdType));
        // optional maps to minOccurs 0, otherwise 1; nillable stays false for all five.
        elemField.setMinOccurs(optional ? 0 : 1);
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
