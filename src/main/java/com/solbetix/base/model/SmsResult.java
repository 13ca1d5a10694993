/*
 * Holds one row of tb_sms_result, linking an Integer smsId to a receiving number and its
 * sent-result text, with plain accessors only.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

/**
 * 短信发送结果
 */
public class SmsResult extends BaseModel implements TableNameAware
{

	public String getDbTableName()
	{
		return "tb_sms_result";
	}

	private Integer smsId;
	private String receiveNum;
	/**
	 * Kept as a String, stored exactly as the caller supplies it.
	 */
	private String sentResult;

	public Integer getSmsId()
	{
		return smsId;
	}

	public void setSmsId(Integer smsId)
	{
		this.smsId = smsId;
	}

	public String getReceiveNum()
	{
		return receiveNum;
	}

	public void setReceiveNum(String receiveNum)
	{
		this.receiveNum = receiveNum;
	}

	public String getSentResult()
	{
		return sentResult;
	}

	public void setSentResult(String sentResult)
	{
		this.sentResult = sentResult;
	}

}
