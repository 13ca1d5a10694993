/*
 * Holds a terminal row of tb_terminal from the corporation side: corporation id, phone number,
 * holder, IMSI, mode, spid, a fee type and two time amounts. It carries only plain accessors and
 * has no link in code to Terminal or LoginTerminal.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

public class TerminalCorpBean extends BaseModel implements TableNameAware
{

	public String getDbTableName()
	{
		return "tb_terminal";
	}

	/**
	 * A String here, unlike the Integer corporationId of LoginTerminal.
	 */
	private String corporationId;

	/**
	 * phoneNo and imsi are plain Strings with no format check.
	 */
	private String phoneNo;

	private String holder;

	/**
	 * feeType, initTime and additionalTime are boxed Integers, null until set; the class does not
	 * combine or check them.
	 */
	private Integer feeType;

	private Integer initTime;

	private Integer additionalTime;

	private String imsi;

	private String mod;

	private String spid;

	public String getSpid()
	{
		return spid;
	}

	public void setSpid(String spid)
	{
		this.spid = spid;
	}

	public String getMod()
	{
		return mod;
	}

	public void setMod(String mod)
	{
		this.mod = mod;
	}

	public String getCorporationId()
	{
		return corporationId;
	}

	public void setCorporationId(String corporationId)
	{
		this.corporationId = corporationId;
	}

	public String getPhoneNo()
	{
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo)
	{
		this.phoneNo = phoneNo;
	}

	public String getHolder()
	{
		return holder;
	}

	public void setHolder(String holder)
	{
		this.holder = holder;
	}

	public Integer getFeeType()
	{
		return feeType;
	}

	public void setFeeType(Integer feeType)
	{
		this.feeType = feeType;
	}

	public Integer getInitTime()
	{
		return initTime;
	}

	public void setInitTime(Integer initTime)
	{
		this.initTime = initTime;
	}

	public Integer getAdditionalTime()
	{
		return additionalTime;
	}

	public void setAdditionalTime(Integer additionalTime)
	{
		this.additionalTime = additionalTime;
	}

	public String getImsi()
	{
		return imsi;
	}

	public void setImsi(String imsi)
	{
		this.imsi = imsi;
	}

}
