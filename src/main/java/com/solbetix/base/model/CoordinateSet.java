/*
 * Plain bean for one polygon vertex, tied to its railings by railingsId. BigDecimal keeps the
 * exact decimal digits that were read in, with no float rounding.
 */
package com.solbetix.base.model;

import java.math.BigDecimal;

/**
 * One vertex of a railings polygon; the vertices of a railings are ordered by seq.
 */
public class CoordinateSet
{
	/**
	 * Many vertices share one railingsId.
	 */
	private Integer railingsId;
	private BigDecimal longitude;
	private BigDecimal latitude;

	public Integer getRailingsId()
	{
		return railingsId;
	}

	public void setRailingsId(Integer railingsId)
	{
		this.railingsId = railingsId;
	}

	public BigDecimal getLongitude()
	{
		return longitude;
	}

	public void setLongitude(BigDecimal longitude)
	{
		this.longitude = longitude;
	}

	public BigDecimal getLatitude()
	{
		return latitude;
	}

	public void setLatitude(BigDecimal latitude)
	{
		this.latitude = latitude;
	}
}
