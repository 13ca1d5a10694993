/*
 * Fixed set of SMS statuses, each pairing the code stored in the database with the code the web
 * service reports and a description. The static block creates them all; the private constructor
 * registers each instance in two lookup maps, so either code finds the same object, and an unknown
 * code yields null.
 */
package com.solbetix.sms;

import java.util.HashMap;
import java.util.Map;

public class SmsStatus {
	private String smsStatus;// 数据库中的 短信状态编码 
	
	private String deliveryStatus;// 从web服务返回的 状态编码
	
	private String description;// 描述
	
	private static Map<String,SmsStatus> deliveryMap = new HashMap<String,SmsStatus>();// key:web服务返回的编码
	private static Map<String,SmsStatus> smsMap = new HashMap<String,SmsStatus>();// key:数据中的编码
	
	static{
		 new SmsStatus("3","DeliveredToTerminal","发送到终端");// 已发送
		 
		 new SmsStatus("4","AuthPriceFailed","验证失败");// 处理失败
		
		new SmsStatus("103","DeliveredToNetwork","发送至网络");
		
		new SmsStatus("104","MessageWaiting","信息等待");

		new SmsStatus("105","DeliveryImpossible","");

		new SmsStatus("106","DeliveryUncertain","");

		new SmsStatus("107","DeliveryNotificationNotSupported","");
	}

	/**
	 * 根据web服务返回的状态编码获取短信状态
	 * @param deliveryStatus
	 * @return
	 */
	public static SmsStatus getByDeliveryStatus(String deliveryStatus) {
		return deliveryMap.get(deliveryStatus);
	}
	/**
	 * 根据短息数据库中保存的状态编码 返回短信状态
	 * @param smsStatus
	 * @return
	 */
	public static SmsStatus getBySmsStatus(String smsStatus) {
		return smsMap.get(smsStatus);
	}
	/**
	 * A later instance with an equal code would replace the earlier one in that map; the codes in
	 * the static block are all distinct.
	 */
	private SmsStatus(String smsStatus, String deliveryStatus,String description) {
		this.smsStatus = smsStatus;
		this.deliveryStatus = deliveryStatus;
		this.description = description;
		
		smsMap.put(smsStatus, this);
		deliveryMap.put(deliveryStatus, this);
	}
	/**
	 * 根据status取得web服务的状态编码
	 * @return
	 */
	public String getDeliveryStatus() {
		return deliveryStatus;
	}
	
	/**
	 * 根据status取得数据库中保存的状态编码
	 * @return
	 */
	public String getSmsStatus() {
		return smsStatus;
	}
	public String getDescription() {
		return description;
	}

}
