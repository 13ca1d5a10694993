/*
 * Follows the same per-number flow as SxtSender but sends through ApSend.sendMessage: status "2"
 * is recorded before each send, then "3" or "4" from the boolean result. A caught IctException
 * skips only the current number, while any other exception aborts the remaining numbers. Both
 * overloads return null and need smsService to be injected first.
 */
package com.solbetix.sms.send;

import com.solbetix.base.service.SMSService;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.ap.ApSend;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class YCSxtSender implements Sender {

	/**
	 * Bound to the SxtSender category, so this class's log lines appear under that logger name.
	 */
	private static final Log logger = LogFactory.getLog(SxtSender.class);

	private SMSService smsService;

	/**
	 * 构造器
	 */
	public YCSxtSender() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.solbetix.sms.send.Sender#send(java.lang.String, java.lang.String, java.lang.String, java.lang.Integer)
	 */
	public String send(String tel, String message, String senderId, Integer id) {
		// An input like "a,b" yields two sends; a null tel throws NullPointerException here,
		// before any status is written.
		String[] temp = tel.split(",");
		for (String destTel : temp) {
			if (destTel != null) {
				try {
					smsService.updateSentResult(id, destTel, "2");
					if(ApSend.sendMessage(destTel, message)){
						smsService.updateSentResult(id, destTel, "3");
					}else{
						smsService.updateSentResult(id, destTel, "4");
					}
				} catch (IctException e) {
					logger.debug("更新短信状态失败");
				}
			}
		}
		
		return null;
	}

	/* (non-Javadoc)
	 * @see com.solbetix.sms.send.Sender#send(java.util.List, java.lang.String, java.lang.String, java.lang.Integer)
	 */
	public String send(List<String> tels, String message, String senderId, Integer id) {
		for (String destTel : tels) {
			if (destTel != null) {
				try {
					smsService.updateSentResult(id, destTel, "2");
					if(ApSend.sendMessage(destTel, message)){
						smsService.updateSentResult(id, destTel, "3");
					}else{
						smsService.updateSentResult(id, destTel, "4");
					}
				} catch (IctException e) {
				}
			}
		}
		return null;
	}

	
	/**
	 * 发送短信服务，由spring 注入
	 * @return the smsService
	 */
	public SMSService getSmsService() {
		return smsService;
	}

	/**
	 * @param smsService the smsService to set
	 */
	public void setSmsService(SMSService smsService) {
		this.smsService = smsService;
	}
}
