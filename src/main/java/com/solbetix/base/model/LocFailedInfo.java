/*
 * Plain bean for one failed-location row. TermLocServiceImpl saves it with saveLocFailed, lists
 * all rows with queryLocFailedInfo and clears the table with deleteLocFailedAll. The counts are
 * Integer, so null means unset rather than zero.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

/**
 * 定位失败终端 (tb_location_failed): failedNum failed fixes on failedDateNum days.
 */
public class LocFailedInfo extends BaseModel
{
	private static final long serialVersionUID = 1L;
	private String holder;
	private Integer terminalId;
	/**
	 * The location number is held as text, so leading zeros survive.
	 */
	private String locNum;
	private Integer failedNum;
	private Integer failedDateNum;

	public String getHolder()
	{
		return holder;
	}

	public void setHolder(String holder)
	{
		this.holder = holder;
	}

	public Integer getTerminalId()
	{
		return terminalId;
	}

	public void setTerminalId(Integer terminalId)
	{
		this.terminalId = terminalId;
	}

	public String getLocNum()
	{
		return locNum;
	}

	public void setLocNum(String locNum)
	{
		this.locNum = locNum;
	}

	public Integer getFailedNum()
	{
		return failedNum;
	}

	public void setFailedNum(Integer failedNum)
	{
		this.failedNum = failedNum;
	}

	public Integer getFailedDateNum()
	{
		return failedDateNum;
	}

	public void setFailedDateNum(Integer failedDateNum)
	{
		this.failedDateNum = failedDateNum;
	}
}
