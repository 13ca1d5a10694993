/*
 * Stores a manual rectification as a source longitude and latitude, the corrected pair, a truncNum
 * and a placeName, with only plain getters and setters. Its fields match ManRectify except that
 * the place-name property is placeName here and palcename there, and it names no table.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

import java.math.BigDecimal;

/**
 * 人工纠偏
 */
public class ManRectifyBean extends BaseModel
{

	private BigDecimal srcLongitude;
	private BigDecimal srcLatitude;
	/**
	 * The rectified pair sits beside the source pair, so one object holds both the original and
	 * the corrected position.
	 */
	private BigDecimal rectifyLongitude;
	private BigDecimal rectifyLatitude;
	private Integer truncNum;
	private String placeName;
	
	public BigDecimal getSrcLongitude()
	{
		return srcLongitude;
	}
	public void setSrcLongitude(BigDecimal srcLongitude)
	{
		this.srcLongitude = srcLongitude;
	}
	public BigDecimal getSrcLatitude()
	{
		return srcLatitude;
	}
	public void setSrcLatitude(BigDecimal srcLatitude)
	{
		this.srcLatitude = srcLatitude;
	}
	public BigDecimal getRectifyLongitude()
	{
		return rectifyLongitude;
	}
	public void setRectifyLongitude(BigDecimal rectifyLongitude)
	{
		this.rectifyLongitude = rectifyLongitude;
	}
	public BigDecimal getRectifyLatitude()
	{
		return rectifyLatitude;
	}
	public void setRectifyLatitude(BigDecimal rectifyLatitude)
	{
		this.rectifyLatitude = rectifyLatitude;
	}
	public Integer getTruncNum()
	{
		return truncNum;
	}
	public void setTruncNum(Integer truncNum)
	{
		this.truncNum = truncNum;
	}
	public String getPlaceName()
	{
		return placeName;
	}
	public void setPlaceName(String placeName)
	{
		this.placeName = placeName;
	}
	

	
}
