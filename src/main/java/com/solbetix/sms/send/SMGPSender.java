/*
 * Sends one SMS through the SMGP gateway client for each destination number and records each
 * number's progress through SMSService.updateSentResult. Each number is marked "2" before the
 * gateway call, then "3" if SMGPMsgClient reports success or "4" if it reports failure. An
 * IctException or IOException also ends in "4", through markFailed. The smsService field must be
 * set before send is called, and both overloads always return null.
 */
package com.solbetix.sms.send;

import com.solbetix.base.service.SMSService;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.smgp.SMGPMsgClient;

import java.io.IOException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMGPSender implements Sender {
	private static final Log logger = LogFactory.getLog(SMGPSender.class);

	private SMSService smsService;

	/**
	 * 构造器
	 */
	public SMGPSender() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.solbetix.sms.send.Sender#send(java.lang.String, java.lang.String, java.lang.String, java.lang.Integer)
	 */
	public String send(String tel, String message, String senderId, Integer id) {
		// The comma split keeps empty middle entries and drops trailing ones: "138,,139," gives
		// ["138", "", "139"], and each of those three is sent in turn.
		String[] temp = tel.split(",");
		for (String destTel : temp) {
			if (destTel != null) {
				try {
					smsService.updateSentResult(id, destTel, "2");
					if (SMGPMsgClient.getInstance().sendMeaasgeEX(destTel, message,senderId)) {
						smsService.updateSentResult(id, destTel, "3");
					} else {
						smsService.updateSentResult(id, destTel, "4");
					}
				} catch (IctException e) {
					logger.error("发送短信失败,reason:"+e.getMessage());
					e.printStackTrace();
					markFailed(id, destTel);
				} catch (IOException e) {
					logger.error("发送短信失败,reason:"+e.getMessage());
					e.printStackTrace();
					markFailed(id, destTel);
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
					if(SMGPMsgClient.getInstance().sendMeaasgeEX(destTel, message,senderId)){
						smsService.updateSentResult(id, destTel, "3");
					}else{
						smsService.updateSentResult(id, destTel, "4");
					}
				} catch (IctException e) {
					logger.error("发送短信失败,reason:"+e.getMessage());
					e.printStackTrace();
					markFailed(id, destTel);
				} catch (IOException e) {
					logger.error("发送短信失败,reason:"+e.getMessage());
					e.printStackTrace();
					markFailed(id, destTel);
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

	/**
	 * Writes status "4" and swallows any exception from that write, so a failed status update
	 * inside a catch handler cannot stop the loop over the remaining numbers.
	 */
	private void markFailed(Integer id, String destTel) {
		try {
			smsService.updateSentResult(id, destTel, "4");
		} catch (Exception e) {
			logger.error("更新发送结果失败,reason:"+e.getMessage());
		}
	}

}
