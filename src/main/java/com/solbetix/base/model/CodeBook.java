/*
 * Plain key and value holder with no logic; both fields start null and the setters store any
 * value, including null.
 */
package com.solbetix.base.model;


/**
 * One code book entry: a key and its display value within a code type.
 */
public class CodeBook
{
	private String key;
	private String value;

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
