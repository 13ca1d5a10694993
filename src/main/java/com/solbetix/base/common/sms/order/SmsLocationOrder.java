package com.solbetix.base.common.sms.order;

import com.solbetix.base.common.location.LocationCenter;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.SMSCenter;
import com.solbetix.sms.SMSEntry;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SmsLocationOrder implements ISmsOrder 
{
	private static final Log logger = LogFactory.getLog(SmsLocationOrder.class);

	private Map dataMap = new HashMap();
	private int status = 0;

	public int getStatus()
	{
		return status;
	}

	/**
	 * 生成定位指令类, 对应指令: sjdw
	 * @param locNum
	 * @param smsNum
	 */
	public SmsLocationOrder(String locNum, String smsNum)
	{
		dataMap.put("locNum", locNum);
		dataMap.put("smsNum", smsNum);
	}

	public void execute()
	{
		switch (status)
		{
			case -1:
				error();
				break;
			case 1:
				sendSms();
				break;
			default:
				location();
		}
	}
	
	private void error()
	{
		LocationEntry locationEntry = (LocationEntry)dataMap.get("locationEntry");
		// the failure text is made from the entry, as the success reply is
		String content = "定位失败！错误码：" + locationEntry.getLocCode();
		SMSEntry se = new SMSEntry();
		se.setContent(content);
		se.setType("1");
		se.setInsertId(locationEntry.getInsertId());
		se.setPhoneNo(locationEntry.getLocationNum());
		try
		{
			SMSCenter.sent(se);
		}
		catch (IctException e)
		{
			logger.error("提示短信发送失败!" + e.getMessage());
			logger.error(e);
		}
	}

	private void location()
	{
		logger.debug("收到手机指令(sjdw)定位:" + dataMap.get("locNum"));
		try
		{
			LocationCenter.locationBySms((String) dataMap.get("locNum"), this);
		}
		catch (IctException e)
		{
			e.printStackTrace();
		}
	}

	private void sendSms()
	{
		LocationEntry locationEntry = (LocationEntry) dataMap.get("locationEntry");
		SMSEntry se = new SMSEntry();

		String content;
		if("0".equals(locationEntry.getLocCode()))
		{
			content = "您当前所在的位置是：" + locationEntry.getPlacename()
			+ "，经度：" + locationEntry.getLongitude() + "纬度：" + locationEntry.getLatitude();
		}
		else
		{
			content = "定位失败！错误码：" + locationEntry.getLocCode();
		}
		se.setContent(content);
		se.setType("1");
		se.setInsertId(locationEntry.getInsertId());
		se.setPhoneNo(locationEntry.getLocationNum());
		try
		{
			SMSCenter.sent(se);
		}
		catch (IctException e)
		{
			logger.error("提示短信发送失败!");
			logger.error(e);
		}
	}
	public String getSmsMsg()
	{
		return null;
	}

	public Map resolve()
	{
		return null;
	}
	
	public Boolean validate()
	{
		return true;
	}

	public int setStatus(int status)
	{
		this.status = status;
		return status;
	}
	
	public void putData(Object key, Object value)
	{
		dataMap.put(key,value);
	}
}
