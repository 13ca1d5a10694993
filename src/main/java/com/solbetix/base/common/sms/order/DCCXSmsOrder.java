package com.solbetix.base.common.sms.order;

import com.solbetix.base.common.location.LocationCenter;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.SMSCenter;
import com.solbetix.sms.SMSEntry;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DCCXSmsOrder implements ISmsOrder
{
	private static final Log logger = LogFactory.getLog(DCCXSmsOrder.class);

	private final static String SMS_FORMAT_ERROR = "手机号{0}定位失败！错误码：{1}";
	private static final String SMS_FORMAT_ERROR_ORDER = "您发送的指令错误，请核实后重发。指令格式：dccx {要定位的手机号码}";
	private Map dataMap = new HashMap();
	private String smsMsg;
	private int status = 0;

	public int getStatus()
	{
		return status;
	}
	/**
	 * 解析短信,生成指令类<br>
	 * 指令例如:dccx 139XXXX5656
	 * @param smsNum
	 * @param msg
	 */
	public DCCXSmsOrder(String smsNum, String msg)
	{
		dataMap.put("smsNum", smsNum);
		smsMsg = msg;
		if(! this.validate())
		{
			//如果验证指令错误此处设置指令状态为-99(指令格式错误)
			status = -99;
		}
	}

	public void execute()
	{
		switch (status)
		{
			case -1:
				error();
				break;
			case -99:
				errorOrder();
				break;
			case 1:
				sendSms();
				break;
			default:
				location();
		}
	}
	private void errorOrder()
	{
		SMSEntry se = new SMSEntry();
		se.setContent(SMS_FORMAT_ERROR_ORDER);
		se.setType("1");
		se.setInsertId(0);
		se.setPhoneNo((String) dataMap.get("smsNum"));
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
	private void error()
	{
		LocationEntry locationEntry = (LocationEntry) dataMap.get("locationEntry");
		// the failure text is made from the entry, as the success reply is
		String content = MessageFormat.format(SMS_FORMAT_ERROR, locationEntry.getLocationNum(), locationEntry.getLocCode());
		SMSEntry se = new SMSEntry();
		se.setContent(content);
		se.setType("1");
		se.setInsertId(locationEntry.getInsertId());
		se.setPhoneNo((String) dataMap.get("smsNum"));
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
		logger.debug("收到手机指令(DCCX)定位:" + dataMap.get("locNum"));
		//移动定位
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
		//手机定位状态反馈
		String content = null;
		StringBuffer sb = new StringBuffer();
		logger.debug(locationEntry.toString());
	if ("0".equals(locationEntry.getLocCode()))
	{
		//回复格式: $A,时间(HHmmss),纬度,N,经度,E,-1,地名
		SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
		
		String time =sdf.format(new Date()) ;
		sb.append("$A,")
		  .append(time)
		  .append(",")
		  .append(locationEntry.getRectifyLat())
		  .append(",N,")
		  .append(locationEntry.getRectifyLong())
		  .append(",E,-1,")
		  .append(locationEntry.getPlacename());
		
		
		System.out.println(sb.toString());
		content = sb.toString();
	}
		else
		{
			content = MessageFormat.format(SMS_FORMAT_ERROR, locationEntry.getLocationNum(), locationEntry.getLocCode());
		}
		se.setContent(content);
		se.setType("1");
		se.setInsertId(locationEntry.getInsertId());
		se.setPhoneNo((String) dataMap.get("smsNum"));
		try
		{
			SMSCenter.sent(se);
		}
		catch (IctException e)
		{
			logger.error("短信定位回发失败");
			logger.error(e);
		}
	}

	public String getSmsMsg()
	{
		return smsMsg;
	}

	public void putData(Object key, Object value)
	{
		dataMap.put(key, value);
	}
	public Map resolve()
	{
		return null;
	}
	public int setStatus(int status)
	{
		this.status = status;
		return status;
	}
	public Boolean validate()
	{
		String regExp = "[D|d][C|c][C|c][X|x] (133|153|189)[0-9]{8}";
		Pattern p = Pattern.compile(regExp);
		Matcher m = p.matcher(smsMsg);
		boolean result = m.find();
		if (result)
		{
			dataMap.put("locNum", smsMsg.substring(5, 16));
		}
		return result;
	}
	public static void main(String[] args)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
		System.out.println(sdf.format(new Date()));
	}
}
