package com.solbetix.base.common.sms.order;

public class SmsOrderManage 
{
	public static ISmsOrder creatSmsOrder(String phoneNo,String msg, String destNo)
	{
		//根据短信内容创建对应的指令类
		if(msg.toLowerCase().equalsIgnoreCase("sjdw"))
		{
			return new SmsLocationOrder(phoneNo,phoneNo);
		}
		else if(msg.toLowerCase().startsWith("dw "))
		{
			return new DWSmsOrder(phoneNo,msg);
		}
		else if(msg.toLowerCase().startsWith("dccx"))
		{
			return new DCCXSmsOrder(phoneNo,msg);
		}
		else if(msg.toLowerCase().startsWith("dccx"))
		{
			return new DCCXSmsOrder(phoneNo,msg);
		}		
		else
		{
			return new DefaultSmsOrder();
		}
	}
}
