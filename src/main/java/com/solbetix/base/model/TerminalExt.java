/*
 * Extends Terminal with alarm settings and state: an extension type, an offset radius, a limit,
 * the clear and last alarm dates and an alarm status. It inherits Terminal's setRailings parsing
 * unchanged and adds only plain accessors.
 */
package com.solbetix.base.model;

import java.util.Date;

public class TerminalExt extends Terminal
{
	private String extType;
	/**
	 * A Double, unlike the BigDecimal coordinates in Location, and null until set.
	 */
	private Double alarmOffsetRadius;
	private Integer alarmLimit;
	/**
	 * Both dates are returned as the same mutable Date instances that were set.
	 */
	private Date alarmClearDate;
	private Date lastAlarmDate;
	private String alarmStatus;

	public String getExtType()
	{
		return this.extType;
	}

	public void setExtType(String extType)
	{
		this.extType = extType;
	}

	public Double getAlarmOffsetRadius()
	{
		return this.alarmOffsetRadius;
	}

	public void setAlarmOffsetRadius(Double alarmOffsetRadius)
	{
		this.alarmOffsetRadius = alarmOffsetRadius;
	}

	public Integer getAlarmLimit()
	{
		return this.alarmLimit;
	}

	public void setAlarmLimit(Integer alarmLimit)
	{
		this.alarmLimit = alarmLimit;
	}

	public Date getAlarmClearDate()
	{
		return this.alarmClearDate;
	}

	public void setAlarmClearDate(Date alarmClearDate)
	{
		this.alarmClearDate = alarmClearDate;
	}

	public String getAlarmStatus()
	{
		return this.alarmStatus;
	}

	public void setAlarmStatus(String alarmStatus)
	{
		this.alarmStatus = alarmStatus;
	}

	public Date getLastAlarmDate()
	{
		return this.lastAlarmDate;
	}

	public void setLastAlarmDate(Date lastAlarmDate)
	{
		this.lastAlarmDate = lastAlarmDate;
	}
}
