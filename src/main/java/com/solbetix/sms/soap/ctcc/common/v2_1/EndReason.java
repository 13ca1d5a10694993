/*
 * Type-safe string enumeration with four fixed instances, each registered under its string value
 * in a shared static map when constructed. fromValue and fromString look instances up in that map.
 * readResolve swaps a deserialized copy for the registered instance, so the identity-based equals
 * still holds after serialization.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public class EndReason
  implements Serializable
{
  private String _value_;
  /**
   * Must stay declared above the constants, since static initializers run in source order and
   * every constructor writes into this map.
   */
  private static HashMap _table_ = new HashMap();

  private static final long serialVersionUID = -5866440858207168159L;
  public static final String _value1 = "0";
  public static final String _value2 = "-1";
  public static final String _value3 = "1";
  public static final String _value4 = "2";

  protected EndReason(String value)
  {
    this._value_ = value;
    _table_.put(this._value_, this);
  }

  public static final EndReason value1 = new EndReason("0");
  public static final EndReason value2 = new EndReason("-1");
  public static final EndReason value3 = new EndReason("1");
  public static final EndReason value4 = new EndReason("2");

  public String getValue() {
    return this._value_; }

  public static EndReason fromValue(String value) throws IllegalStateException {
    EndReason enums = (EndReason)_table_.get(value);
    // Thrown for any value outside the four registered strings, and for null.
    if (enums == null) throw new IllegalStateException();
    return enums;
  }

  public static EndReason fromString(String value)
    throws IllegalStateException
  {
    return fromValue(value);
  }

  public boolean equals(Object object)
  {
    // Identity works because each value has exactly one instance.
    return object == this;
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return this._value_;
  }

  public Object readResolve()
    throws ObjectStreamException
  {
    return fromValue(this._value_);
  }
}
