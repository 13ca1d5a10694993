/*
 * Static shortcuts that send to one number or a list of numbers through the sender SmsUtils
 * resolves, returning its result.
 */
package com.solbetix.sms;

import java.util.List;

public class SmsManager {
	public static String sendSms(String tel,String message,String senderName,Integer smsId){
		return SmsUtils.getSmsSender().send(tel, message, senderName,smsId);
	 }
	public static String sendSms(List<String> tel,String message,String senderName,Integer smsId){
		return SmsUtils.getSmsSender().send(tel, message, senderName,smsId);
	 }
}
