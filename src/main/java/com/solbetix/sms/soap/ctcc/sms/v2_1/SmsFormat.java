/*
 * Keeps one shared instance per SmsFormat wire value. The constructor registers each instance in
 * _table_ by its value, and fromValue and fromString look values up there. readResolve swaps a
 * deserialized copy for the registered instance. Because equals is identity, that swap is what
 * keeps deserialized values equal to Ems and SmartMessaging.
 */
package com.solbetix.sms.soap.ctcc.sms.v2_1;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Parlay X 2.1 SMS enumeration SmsFormat. Each name is also its wire value.
 */
public class SmsFormat implements Serializable {
    /** Namespace of the Parlay X 2.1 SMS types. */
    public static final String NS = "http://www.csapi.org/schema/parlayx/sms/v2_1";
    private String _value_;
    /**
     * Must stay declared above Ems and SmartMessaging, because static fields initialize in source
     * order and otherwise the constructor would put into a null map.
     */
    private static HashMap _table_ = new HashMap();

    public static final String _Ems = "Ems";
    public static final String _SmartMessaging = "SmartMessaging";

    protected SmsFormat(String value) {
        this._value_ = value;
        _table_.put(this._value_, this);
    }

    public static final SmsFormat Ems = new SmsFormat(_Ems);
    public static final SmsFormat SmartMessaging = new SmsFormat(_SmartMessaging);

    public String getValue() {
        return this._value_;
    }

    public static SmsFormat fromValue(String value) throws IllegalArgumentException {
        SmsFormat enums = (SmsFormat) _table_.get(value);
        // An unknown value ends here in an IllegalArgumentException with no message, and so does
        // null, since HashMap.get(null) finds no entry.
        if (enums == null) throw new IllegalArgumentException();
        return enums;
    }

    public static SmsFormat fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(Object obj) {
        return obj == this;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return this._value_;
    }

    public Object readResolve() throws ObjectStreamException {
        return fromValue(this._value_);
    }
}
