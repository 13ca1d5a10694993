/*
 * Type-safe enumeration of time units in the class-based form that the Axis enum serializers work
 * with. Each constant's constructor registers it in a static table keyed by its string value, and
 * fromValue and fromString look instances up there. readResolve swaps a deserialized copy for the
 * registered instance, which keeps the identity-based equals valid across Java serialization.
 */
package com.solbetix.base.common.location.baseline;

/**
 * Unit of a TimeMetric (ctcc common v2_1).
 */
public class TimeMetrics implements java.io.Serializable {
    private java.lang.String _value_;
    /**
     * Must stay declared above the constants: static initializers run in source order and the
     * constructors put into this map, so moving it below them would leave it null when they run.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    protected TimeMetrics(java.lang.String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final java.lang.String _Millisecond = "Millisecond";
    public static final java.lang.String _Second = "Second";
    public static final java.lang.String _Minute = "Minute";
    public static final java.lang.String _Hour = "Hour";
    public static final java.lang.String _Day = "Day";
    public static final java.lang.String _Week = "Week";
    public static final java.lang.String _Month = "Month";
    public static final java.lang.String _Year = "Year";
    public static final TimeMetrics Millisecond = new TimeMetrics(_Millisecond);
    public static final TimeMetrics Second = new TimeMetrics(_Second);
    public static final TimeMetrics Minute = new TimeMetrics(_Minute);
    public static final TimeMetrics Hour = new TimeMetrics(_Hour);
    public static final TimeMetrics Day = new TimeMetrics(_Day);
    public static final TimeMetrics Week = new TimeMetrics(_Week);
    public static final TimeMetrics Month = new TimeMetrics(_Month);
    public static final TimeMetrics Year = new TimeMetrics(_Year);

    public java.lang.String getValue() { return _value_; }

    /**
     * Lookup is exact and case-sensitive: "Second" resolves, while "second" or null throws an
     * IllegalArgumentException with no message.
     */
    public static TimeMetrics fromValue(java.lang.String value) throws java.lang.IllegalArgumentException {
        TimeMetrics enumeration = (TimeMetrics) _table_.get(value);
        if (enumeration == null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }

    public static TimeMetrics fromString(java.lang.String value) throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }

    /**
     * Equality is identity, which holds because each value has one registered instance and
     * readResolve restores it.
     */
    public boolean equals(java.lang.Object obj) { return (obj == this); }
    /**
     * The hash comes from the value string, which agrees with equals since equal instances are the
     * same object.
     */
    public int hashCode() { return toString().hashCode(); }
    public java.lang.String toString() { return _value_; }
    /**
     * Replaces each deserialized object with the registered constant for its value; an unknown
     * value throws IllegalArgumentException.
     */
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }

    public static org.apache.axis.encoding.Serializer getSerializer(java.lang.String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumSerializer(_javaType, _xmlType);
    }

    public static org.apache.axis.encoding.Deserializer getDeserializer(java.lang.String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(_javaType, _xmlType);
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(TimeMetrics.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "TimeMetrics"));
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
