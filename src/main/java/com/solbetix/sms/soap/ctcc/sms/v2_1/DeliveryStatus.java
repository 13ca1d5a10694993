/*
 * A type-safe enumeration written as a class: a fixed set of instances, each registered in _table_
 * under its string value, so fromValue and readResolve return the one shared instance for a value.
 * Identity equality relies on that sharing.
 */
package com.solbetix.sms.soap.ctcc.sms.v2_1;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Parlay X 2.1 SMS enumeration DeliveryStatus. Each name is also its wire value.
 */
public class DeliveryStatus implements Serializable {
    private String _value_;
    /**
     * _table_ must exist before the constants, since each constructor puts itself into it;
     * declaring it above them makes static initialization order guarantee this.
     */
    private static HashMap _table_ = new HashMap();

    public static final String _DeliveredToNetwork = "DeliveredToNetwork";
    public static final String _DeliveryUncertain = "DeliveryUncertain";
    public static final String _DeliveryImpossible = "DeliveryImpossible";
    public static final String _MessageWaiting = "MessageWaiting";
    public static final String _DeliveredToTerminal = "DeliveredToTerminal";
    public static final String _DeliveryNotificationNotSupported = "DeliveryNotificationNotSupported";

    protected DeliveryStatus(String value) {
        this._value_ = value;
        _table_.put(this._value_, this);
    }

    public static final DeliveryStatus DeliveredToNetwork = new DeliveryStatus(_DeliveredToNetwork);
    public static final DeliveryStatus DeliveryUncertain = new DeliveryStatus(_DeliveryUncertain);
    public static final DeliveryStatus DeliveryImpossible = new DeliveryStatus(_DeliveryImpossible);
    public static final DeliveryStatus MessageWaiting = new DeliveryStatus(_MessageWaiting);
    public static final DeliveryStatus DeliveredToTerminal = new DeliveryStatus(_DeliveredToTerminal);
    public static final DeliveryStatus DeliveryNotificationNotSupported = new DeliveryStatus(_DeliveryNotificationNotSupported);

    public String getValue() {
        return this._value_;
    }

    public static DeliveryStatus fromValue(String value) throws IllegalArgumentException {
        DeliveryStatus enums = (DeliveryStatus) _table_.get(value);
        // An unknown or null value throws IllegalArgumentException with no message, e.g.
        // "Delivered" instead of "DeliveredToNetwork".
        if (enums == null) throw new IllegalArgumentException();
        return enums;
    }

    public static DeliveryStatus fromString(String value) throws IllegalArgumentException {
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

    /**
     * Deserialization swaps the copy for the shared constant, which keeps == comparisons valid; a
     * stream holding an unknown value throws IllegalArgumentException here.
     */
    public Object readResolve() throws ObjectStreamException {
        return fromValue(this._value_);
    }
}
