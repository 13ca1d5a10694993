/*
 * Holds a terminal as seen at login: its group, holder, number, IMSI, type, description, railing
 * id, password and owning corporation, plus three time settings kept as Strings. It extends
 * BaseModel without naming a table, and every method is a plain getter or setter.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

public class LoginTerminal extends BaseModel
{

	private static final long serialVersionUID = 1L;

	/**
	 * The underscored name carries into getGroup_id and setGroup_id, matching the same property in
	 * Terminal.
	 */
	private Integer group_id;

	private String holder;

	private String locationNum;

	private String locationImsi;

	private String type;

	private String description;

	private Integer railingsId;

	private String password;

	/**
	 * An Integer here, whereas TerminalCorpBean holds corporationId as a String, so values passed
	 * between the two need conversion.
	 */
	private Integer corporationId;

	/**
	 * termLocTime, termReportTime and termlocTimes are Strings, so any numeric meaning must be
	 * parsed by the caller. termlocTimes differs from termLocTime only in letter case and the
	 * trailing s.
	 */
	private String termLocTime;

	private String termReportTime;

	private String termlocTimes;

	public Integer getGroup_id()
	{
		return group_id;
	}

	public void setGroup_id(Integer group_id)
	{
		this.group_id = group_id;
	}

	public String getHolder()
	{
		return holder;
	}

	public void setHolder(String holder)
	{
		this.holder = holder;
	}

	public String getLocationNum()
	{
		return locationNum;
	}

	public void setLocationNum(String locationNum)
	{
		this.locationNum = locationNum;
	}

	public String getLocationImsi()
	{
		return locationImsi;
	}

	public void setLocationImsi(String locationImsi)
	{
		this.locationImsi = locationImsi;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public Integer getRailingsId()
	{
		return railingsId;
	}

	public void setRailingsId(Integer railingsId)
	{
		this.railingsId = railingsId;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public Integer getCorporationId()
	{
		return corporationId;
	}

	public void setCorporationId(Integer corporationId)
	{
		this.corporationId = corporationId;
	}

	public String getTermLocTime()
	{
		return termLocTime;
	}

	public void setTermLocTime(String termLocTime)
	{
		this.termLocTime = termLocTime;
	}

	public String getTermReportTime()
	{
		return termReportTime;
	}

	public void setTermReportTime(String termReportTime)
	{
		this.termReportTime = termReportTime;
	}

	public String getTermlocTimes()
	{
		return termlocTimes;
	}

	public void setTermlocTimes(String termlocTimes)
	{
		this.termlocTimes = termlocTimes;
	}

}
