package com.solbetix.sms;

import com.solbetix.base.service.SMSService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMSCenter {
	private static final Log logger = LogFactory.getLog(SMSCenter.class);

	/**
	 * 将一个新的sms放入发送队列，并保存到数据库
	 * @param smsEntry 短信实体
	 * @throws IctException
	 */
	public static void saveAndSent(SMSEntry smsEntry) throws IctException {
		// The service is looked up on every call rather than held, so it follows whatever bean the
		// provider holds at that moment.
		SMSService smsService = (SMSService)BeanProvider.getBean("smsService");
		//保存到数据库
		smsService.saveSent(smsEntry);
		// The message is queued only after saveSent returns, so if saving throws, nothing is sent.
		SMSQueue.add(smsEntry);
	}	
	
	/**
	 * 将一个新的sms放入发送队列,不保存到数据库
	 * @param smsEntry 短信实体
	 * @throws IctException
	 */
	public static void sent(SMSEntry smsEntry) throws IctException {
		// This only queues the message; no database record is written.
		SMSQueue.add(smsEntry);
	}	

	/**
	 *　同步或异步短信，将发送结果保存到数据库
	 * @param smsId 短信id
	 * @param num　短信终端号码
	 * @param sentResult　回应结果
	 * @throws IctException
	 */
	public static void sentResult(Integer smsId, String num, String sentResult) throws IctException {
		//将回应结果更新到数据库
		SMSService smsService = (SMSService)BeanProvider.getBean("smsService");
		smsService.updateSentResult(smsId, num, sentResult);
	}
	
	/**
	 * 异步接收
	 * @param phoneNo
	 * @param content
	 * @param insertId
	 * @throws IctException
	 */
	public static void receive(String phoneNo, String content, Integer insertId) throws IctException {
		//收到一个异步短信，将sms保存到数据库
		SMSService smsService = (SMSService)BeanProvider.getBean("smsService");
		smsService.saveReceive(phoneNo, content, insertId);
	}
}
