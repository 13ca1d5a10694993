/*
 * Model for one railing alarm record: the location it belongs to, its confirmation status and its
 * alarm type. The common fields come from BaseModel.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

/**
 * 电子栅栏报警记录 (tb_alarm). confirmStatus "0" = unconfirmed; type "1" = left the area, "2" = entered it.
 */
public class Alarm extends BaseModel
{
	/**
	 * A fixed serialization version, so the version id does not change unless someone edits it
	 * here.
	 */
	private static final long serialVersionUID = 1L;
	private Integer locationId;
	private String confirmStatus;
	private String type;

	public Integer getLocationId()
	{
		return locationId;
	}

	public void setLocationId(Integer locationId)
	{
		this.locationId = locationId;
	}

	public String getConfirmStatus()
	{
		return confirmStatus;
	}

	public void setConfirmStatus(String confirmStatus)
	{
		this.confirmStatus = confirmStatus;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
