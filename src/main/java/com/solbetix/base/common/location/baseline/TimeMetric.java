/*
 * Serializable bean pairing a count of units with a TimeMetrics unit, plus the Axis type metadata
 * that maps both fields to XML elements. The static block fills typeDesc once when the class
 * loads. getSerializer and getDeserializer hand that same descriptor to the Axis bean serializer
 * and deserializer, so a field added to the class is only written or read once a matching
 * ElementDesc is added to the block.
 */
package com.solbetix.base.common.location.baseline;

/**
 * A span of time: units counted in metric (ctcc common v2_1).
 */
public class TimeMetric implements java.io.Serializable {
    private TimeMetrics metric;
    /**
     * Primitive, so an unset count reads as 0 rather than as absent.
     */
    private int units;

    public TimeMetric() {
    }

    public TimeMetrics getMetric() { return metric; }
    public void setMetric(TimeMetrics metric) { this.metric = metric; }
    public int getUnits() { return units; }
    public void setUnits(int units) { this.units = units; }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(TimeMetric.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "TimeMetric"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("metric");
        elemField.setXmlName(new javax.xml.namespace.QName("", "metric"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "TimeMetrics"));
        // Both elements are declared non-nillable in the XML type.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("units");
        elemField.setXmlName(new javax.xml.namespace.QName("", "units"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is ignored; every call returns a new serializer built on the shared typeDesc.
     */
    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
