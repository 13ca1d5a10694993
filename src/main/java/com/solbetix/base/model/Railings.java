/*
 * Plain bean for one railings with its id and type code. The type is not checked, so any string is
 * kept.
 */
package com.solbetix.base.model;


/**
 * 电子栅栏. type "1" = alarm when outside, "2" = alarm when inside.
 */
public class Railings
{
	private Integer id;
	private String type;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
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
