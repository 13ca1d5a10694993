/*
 * Plain bean for a schedule and its detail rows. The list is created with the object, so callers
 * can add to it at once.
 */
package com.solbetix.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时定位方案. details is never null; LocScheduleService adds the enabled details to it.
 */
public class LocationSchedule
{
	private Integer id;
	private String name;
	/**
	 * setDetails stores whatever it is given, so passing null ends the never-null guarantee.
	 */
	private List<LocationScheduleDetail> details = new ArrayList<LocationScheduleDetail>();

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public List<LocationScheduleDetail> getDetails()
	{
		return details;
	}

	public void setDetails(List<LocationScheduleDetail> details)
	{
		this.details = details;
	}
}
