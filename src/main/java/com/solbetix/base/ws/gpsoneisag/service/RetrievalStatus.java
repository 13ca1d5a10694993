/*
 * Enumerates the three states a location lookup can report and binds them to a SOAP enum type for
 * Axis. Each constructor call registers the new instance in a static map keyed by its string, so
 * fromValue and fromString turn wire strings back into the shared constants. readResolve keeps
 * deserialized copies identical to those constants, which the identity-based equals relies on.
 * Axis gets the enum serializer, deserializer and XML type metadata through the static factory
 * methods.
 */
package com.solbetix.base.ws.gpsoneisag.service;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.EnumDeserializer;
import org.apache.axis.encoding.ser.EnumSerializer;

/**
 * 各接口方定位获取状态
 **/
public class RetrievalStatus implements Serializable {
    private String _value_;
    /**
     * Static fields initialise in textual order, so this map must stay above the constants below;
     * otherwise their constructors would run while it is still null.
     */
    private static HashMap _table_ = new HashMap();

    // Constructor
    protected RetrievalStatus(String value) {
        _value_ = value;
        // A second instance with the same value would replace the earlier one in the map, so
        // lookups return whichever was built last.
        _table_.put(_value_,this);
    }

    public static final String _Retrieved = "Retrieved";
    public static final String _NotRetrieved = "NotRetrieved";
    public static final String _Error = "Error";
    public static final RetrievalStatus Retrieved = new RetrievalStatus(_Retrieved);
    public static final RetrievalStatus NotRetrieved = new RetrievalStatus(_NotRetrieved);
    public static final RetrievalStatus Error = new RetrievalStatus(_Error);
    public String getValue() { return _value_;}
    public static RetrievalStatus fromValue(String value)
          throws IllegalArgumentException {
        RetrievalStatus enumeration = (RetrievalStatus)
            _table_.get(value);
        // Any string not registered, null included, fails here, e.g. "retrieved" in lower case,
        // since the lookup is case-sensitive.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static RetrievalStatus fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity is enough because every value resolves to one registered instance; hashCode uses
     * the value string, so it agrees with equals.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Java deserialization would otherwise create a fresh object that equals() never matches
     * against the constants.
     */
    public Object readResolve() throws ObjectStreamException { return fromValue(_value_);}
    public static Serializer getSerializer(
           String mechType,
           Class _javaType,
           QName _xmlType) {
        return new EnumSerializer(
            _javaType, _xmlType);
    }
    public static Deserializer getDeserializer(
           String mechType,
           Class _javaType,
           QName _xmlType) {
        return new EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(RetrievalStatus.class);

    static {
        typeDesc.setXmlType(new QName("http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1", "RetrievalStatus"));
    }
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
