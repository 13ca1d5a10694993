/*
 * Pairs a source coordinate with its rectified coordinate, plus a place name and a truncNum value,
 * all as plain properties on a BaseModel. It has the same fields as ManRectifyBean, but its
 * place-name property is palcename, so code that maps by property name sees different names for
 * the two.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

import java.math.BigDecimal;

public class ManRectify extends BaseModel
{

	private BigDecimal srcLongitude;
	private BigDecimal srcLatitude;
	private BigDecimal rectifyLongitude;
	private BigDecimal rectifyLatitude;
	private String palcename;
	/**
	 * Boxed Integer, null until set; the class attaches no rule to its value.
	 */
	private Integer truncNum;
	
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
	public String getPalcename()
	{
		return palcename;
	}
	public void setPalcename(String palcename)
	{
		this.palcename = palcename;
	}


	
}
