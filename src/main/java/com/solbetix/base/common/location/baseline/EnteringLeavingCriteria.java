/*
 * Closed set of two string-valued constants, Entering and Leaving, mapped to an XML enumeration
 * for Axis. Each constructor call registers its instance in the shared _table_ under its text.
 * fromValue and readResolve can therefore map text back to that one instance, so identity equality
 * holds, including after Java deserialization.
 */
package com.solbetix.base.common.location.baseline;

/**
 * Whether a geographical notification fires on entering or on leaving the area.
 */
public class EnteringLeavingCriteria implements java.io.Serializable {
    private java.lang.String _value_;
    /**
     * Declared before the constants below, so the static initialisers run in text order and the
     * constructor always finds a non-null map.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    protected EnteringLeavingCriteria(java.lang.String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final java.lang.String _Entering = "Entering";
    public static final java.lang.String _Leaving = "Leaving";
    public static final EnteringLeavingCriteria Entering = new EnteringLeavingCriteria(_Entering);
    public static final EnteringLeavingCriteria Leaving = new EnteringLeavingCriteria(_Leaving);

    public java.lang.String getValue() { return _value_; }

    public static EnteringLeavingCriteria fromValue(java.lang.String value) throws java.lang.IllegalArgumentException {
        EnteringLeavingCriteria enumeration = (EnteringLeavingCriteria) _table_.get(value);
        // Unknown text and null both end here. No null key is ever stored, so both throw
        // IllegalArgumentException, which carries no message.
        if (enumeration == null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }

    public static EnteringLeavingCriteria fromString(java.lang.String value) throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(java.lang.Object obj) { return (obj == this); }
    public int hashCode() { return toString().hashCode(); }
    public java.lang.String toString() { return _value_; }
    /**
     * Replaces a deserialized copy with the registered constant, which keeps == equality valid.
     */
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }

    public static org.apache.axis.encoding.Serializer getSerializer(java.lang.String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        // Axis reads and writes the value as the enumeration's text through these.
        return new org.apache.axis.encoding.ser.EnumSerializer(_javaType, _xmlType);
    }

    public static org.apache.axis.encoding.Deserializer getDeserializer(java.lang.String mechType, java.lang.Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(_javaType, _xmlType);
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(EnteringLeavingCriteria.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1", "EnteringLeavingCriteria"));
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
