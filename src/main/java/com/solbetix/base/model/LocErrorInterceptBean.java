/*
 * Holds one row of tb_location_quick_result: a location number, result code, times value and mode,
 * all as Strings, plus an insert date.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

import java.util.Date;

public class LocErrorInterceptBean extends BaseModel implements TableNameAware
{

	@Override
	public String getDbTableName()
	{
		return "tb_location_quick_result";
	}
	
	private String locNum;
	
	private String locCode;
	
	private String locTimes;
	
	private String locMod;
	
	private Date insertDate;

	public String getLocNum()
	{
		return locNum;
	}

	public void setLocNum(String locNum)
	{
		this.locNum = locNum;
	}

	public String getLocCode()
	{
		return locCode;
	}

	public void setLocCode(String locCode)
	{
		this.locCode = locCode;
	}

	public String getLocTimes()
	{
		return locTimes;
	}

	public void setLocTimes(String locTimes)
	{
		this.locTimes = locTimes;
	}

	public String getLocMod()
	{
		return locMod;
	}

	public void setLocMod(String locMod)
	{
		this.locMod = locMod;
	}

	/**
	 * Overrides the BaseModel accessors to read and write this class's own insertDate field, so
	 * the value lives here rather than in any storage the base class keeps.
	 */
	@Override
	public Date getInsertDate()
	{
		return insertDate;
	}

	@Override
	public void setInsertDate(Date insertDate)
	{
		this.insertDate = insertDate;
	}
	
}
