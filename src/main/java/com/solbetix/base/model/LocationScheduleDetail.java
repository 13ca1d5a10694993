/*
 * Plain bean for one schedule row: a weekday, a start and end time each split into hour and
 * minute, and a locating interval. There are no checks here, so hour and minute ranges are not
 * enforced.
 */
package com.solbetix.base.model;


/**
 * 定时定位方案详细: one weekday (1..7, 7 = Sunday) with a time window and a locating interval in minutes; prohibited 1 = active.
 */
public class LocationScheduleDetail
{
	private Integer id;
	/**
	 * Id of the owning LocationSchedule.
	 */
	private Integer scheduleId;
	private Integer prohibited;
	private Integer weekday;
	/**
	 * A time of day is an hour plus a minute. For example, startHour 8 with startMin 30 is 08:30,
	 * which is 8*60+30 = 510 when two times are compared in minutes.
	 */
	private Integer startHour;
	private Integer startMin;
	private Integer endHour;
	private Integer endMin;
	/**
	 * Interval in minutes; for example, 15 asks for a fix every quarter hour.
	 */
	private Integer delayMin;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public Integer getScheduleId()
	{
		return scheduleId;
	}

	public void setScheduleId(Integer scheduleId)
	{
		this.scheduleId = scheduleId;
	}

	public Integer getProhibited()
	{
		return prohibited;
	}

	public void setProhibited(Integer prohibited)
	{
		this.prohibited = prohibited;
	}

	public Integer getWeekday()
	{
		return weekday;
	}

	public void setWeekday(Integer weekday)
	{
		this.weekday = weekday;
	}

	public Integer getStartHour()
	{
		return startHour;
	}

	public void setStartHour(Integer startHour)
	{
		this.startHour = startHour;
	}

	public Integer getStartMin()
	{
		return startMin;
	}

	public void setStartMin(Integer startMin)
	{
		this.startMin = startMin;
	}

	public Integer getEndHour()
	{
		return endHour;
	}

	public void setEndHour(Integer endHour)
	{
		this.endHour = endHour;
	}

	public Integer getEndMin()
	{
		return endMin;
	}

	public void setEndMin(Integer endMin)
	{
		this.endMin = endMin;
	}

	public Integer getDelayMin()
	{
		return delayMin;
	}

	public void setDelayMin(Integer delayMin)
	{
		this.delayMin = delayMin;
	}
}
