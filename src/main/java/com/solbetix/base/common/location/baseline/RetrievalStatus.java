/*
 * Defines a fixed set of three retrieval-status constants as a type-safe enumeration that Axis can
 * serialize to and from an XML enumeration type. Each constant registers itself in a shared
 * string-keyed table when it is built. That lets fromValue map wire strings back to the one shared
 * instance, and readResolve keeps that identity across Java deserialization.
 */
package com.solbetix.base.common.location.baseline;

/**
 * Enumeration
 */
public class RetrievalStatus implements java.io.Serializable {
    private String _value_;
    /**
     * Lookup from string value to instance, filled by the constructor; a second instance with the
     * same value would replace the first entry.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected RetrievalStatus(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Retrieved = "Retrieved";
    public static final String _NotRetrieved = "NotRetrieved";
    public static final String _Error = "Error";
    /**
     * These run after the table above is created, because static initializers run in textual
     * order; moved above it, the constructor would put into a null map.
     */
    public static final RetrievalStatus Retrieved = new RetrievalStatus(_Retrieved);
    public static final RetrievalStatus NotRetrieved = new RetrievalStatus(_NotRetrieved);
    public static final RetrievalStatus Error = new RetrievalStatus(_Error);
    public String getValue() { return _value_;}
    public static RetrievalStatus fromValue(String value) throws IllegalArgumentException {
        RetrievalStatus enumeration = (RetrievalStatus)
            _table_.get(value);
        // Unknown strings, such as "retrieved" in lower case, and null have no entry and raise an
        // exception with no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static RetrievalStatus fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison works because each value maps to one registered instance; hashCode uses
     * the value string, which stays consistent with this.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Replaces a deserialized copy with the registered constant so that == and equals keep
     * working; an unregistered value throws IllegalArgumentException.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RetrievalStatus.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1", "RetrievalStatus"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
