/*
 * Three predefined status values, each held as a single instance in a static map from string to
 * instance. The class offers lookup by string, XML type metadata and serializer factories for Axis
 * SOAP encoding.
 */
package com.solbetix.base.ws.cellid.service;

public class RetrievalStatus implements java.io.Serializable {
    private String _value_;
    /**
     * Declared before the constants so the map already exists when their constructors register
     * them; placed below them, it would still be null during that registration.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    public static final String _Retrieved = "Retrieved";
    public static final String _NotRetrieved = "NotRetrieved";
    public static final String _Error = "Error";
    public static final RetrievalStatus Retrieved = new RetrievalStatus(_Retrieved);
    public static final RetrievalStatus NotRetrieved = new RetrievalStatus(_NotRetrieved);
    public static final RetrievalStatus Error = new RetrievalStatus(_Error);

    /**
     * Each new instance registers itself under its value, replacing any earlier instance with the
     * same value.
     */
    protected RetrievalStatus(String value) {
        this._value_ = value;
        _table_.put(_value_, this);
    }

    /**
     * 获取 String 类型的值.
     */
    public String getValue() {
        return this._value_;
    }

    /**
     * 通过 String 构造 RetrievalStatus 枚举对象.
     * 
     * @throws IllegalArgumentException
     */
    public static RetrievalStatus fromValue(String value) throws IllegalArgumentException {
        // The lookup is exact and case-sensitive: "retrieved" or any unregistered string throws
        // IllegalArgumentException with no message.
        RetrievalStatus enumeration = (RetrievalStatus) _table_.get(value);
        if (enumeration == null){
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    /**
     * 通过 String 构造 RetrievalStatus 枚举对象. 等同于 fromValue()
     * 
     * @throws IllegalArgumentException
     */
    public static RetrievalStatus fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    /**
     * Identity comparison works because fromValue and readResolve hand back the registered
     * instance rather than a new one.
     */
    public boolean equals(Object obj) {
        return (obj == this);
    }

    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * 获取 String 类型的值，等同于 getValue()
     */
    public String toString() {
        return this._value_;
    }

    /**
     * 通过 String 构造 RetrievalStatus 枚举对象, 等同于 fromValue()
     * 
     * @return RetrievalStatus
     * @throws java.io.ObjectStreamException
     */
    public Object readResolve() throws java.io.ObjectStreamException {
        // Swaps a deserialized copy for the registered instance of the same value, so == and
        // equals keep working after serialization.
        return fromValue(_value_);
    }

    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumSerializer(_javaType, _xmlType);
    }

    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(_javaType, _xmlType);
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            RetrievalStatus.class);

    static {
        // XML type name under which Axis maps this class.
        typeDesc.setXmlType(new javax.xml.namespace.QName(
                "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1", "RetrievalStatus"));
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
