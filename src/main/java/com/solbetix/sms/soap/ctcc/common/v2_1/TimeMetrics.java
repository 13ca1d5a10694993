/*
 * Type-safe string enumeration of eight time units, from Millisecond to Year. Each instance
 * registers itself by name in a shared static map when constructed, and fromValue and fromString
 * resolve names through that map. Equality is by identity, so readResolve maps deserialized copies
 * back to the registered instances.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public class TimeMetrics
  implements Serializable
{
  private String _value_;
  /**
   * Has to be initialized before the unit constants below, because each constructor puts itself
   * into this map and static initializers run in textual order.
   */
  private static HashMap _table_ = new HashMap();

  private static final long serialVersionUID = -2735138292808560210L;
  public static final String _Millisecond = "Millisecond";
  public static final String _Second = "Second";
  public static final String _Minute = "Minute";
  public static final String _Hour = "Hour";
  public static final String _Day = "Day";
  public static final String _Week = "Week";
  public static final String _Month = "Month";
  public static final String _Year = "Year";

  protected TimeMetrics(String value)
  {
    this._value_ = value;
    _table_.put(this._value_, this);
  }

  public static final TimeMetrics Millisecond = new TimeMetrics("Millisecond");

  public static final TimeMetrics Second = new TimeMetrics("Second");

  public static final TimeMetrics Minute = new TimeMetrics("Minute");

  public static final TimeMetrics Hour = new TimeMetrics("Hour");

  public static final TimeMetrics Day = new TimeMetrics("Day");

  public static final TimeMetrics Week = new TimeMetrics("Week");

  public static final TimeMetrics Month = new TimeMetrics("Month");

  public static final TimeMetrics Year = new TimeMetrics("Year");

  public String getValue() {
    return this._value_; }

  public static TimeMetrics fromValue(String value) throws IllegalStateException {
    TimeMetrics enums = (TimeMetrics)_table_.get(value);
    // Lookup is exact and case-sensitive, so "second" or null fails while "Second" returns the
    // Second instance.
    if (enums == null) throw new IllegalStateException();
    return enums;
  }

  public static TimeMetrics fromString(String value)
    throws IllegalStateException
  {
    return fromValue(value);
  }

  public boolean equals(Object object)
  {
    return object == this;
  }

  public int hashCode()
  {
    // Hashing the value agrees with identity equals, because no two instances share a value.
    return toString().hashCode();
  }

  public String toString()
  {
    return this._value_;
  }

  public Object readResolve()
    throws ObjectStreamException
  {
    // Without this, a deserialized unit would be a new object that equals nothing, not even the
    // constant of the same name.
    return fromValue(this._value_);
  }
}
