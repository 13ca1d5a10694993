/*
 * Sends one text to each number over Parlay X SendSms and records each number's progress through
 * SMSService: the String form splits a comma list and passes it to the List form, which marks,
 * sends and marks again. sendSms reads the gateway address, spId and receipt endpoint from the
 * configured resource on every call. When no setter has run, smsService is filled lazily from
 * BeanProvider.
 */
package com.solbetix.sms.send;

import com.solbetix.base.service.SMSService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamReader;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.sms.SmsUtils;
import com.solbetix.sms.soap.ctcc.common.v2_1.SimpleReference;
import com.solbetix.sms.soap.ctcc.sms.send.v2_1.service.SendSmsServiceLocator;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.apache.axis.types.URI;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default sender: Parlay X 2.1 SendSms at the ISAG (downsoap.properties wsUrl), one request per
 * number, with a correlator (spId, number, sms id) and a receipt request to this program's
 * SmsNotification service (notifyUrl), whose receipts DefaultReceiver writes back.
 */
public class IsagSender implements Sender {
	private static final Log logger = LogFactory.getLog(IsagSender.class);

	private SMSService smsService;

	/**
	 * "1001,1002" gives two numbers; split drops trailing empty pieces, so "1001," gives one, but
	 * an empty string still gives one empty number.
	 */
	public String send(String tel, String message, String senderName, Integer id) {
		return send(Arrays.asList(tel.split(",")), message, senderName, id);
	}

	public String send(List<String> tels, String message, String senderName, Integer id) {
		// built with new by SmsUtils when no smsSender bean is set
		if (smsService == null) {
			smsService = BeanProvider.getBean("smsService");
		}
		for (String destTel : tels) {
			try {
				// Marks 2, then 3 if sendSms returned true or 4 if it did not; an IctException
				// skips the rest of that number, even the send, and the loop moves on to the next
				// number.
				smsService.updateSentResult(id, destTel, "2");
				if (sendSms(destTel, message, senderName, id)) {
					smsService.updateSentResult(id, destTel, "3");
				} else {
					smsService.updateSentResult(id, destTel, "4");
				}
			} catch (IctException e) {
				logger.debug("更新短信状态失败");
			}
		}
		return null;
	}

	private boolean sendSms(String destTel, String message, String senderName, Integer id) {
		ParamReader param = ParamUtil.getParamReader();
		String resource = SmsUtils.getConfigResource();
		try {
			URL wsUrl = new URL(param.getProperty(resource, "wsUrl", "http://203.0.113.10:9081/SendSmsService"));
			String correlator = SmsUtils.getCorrelatorParser().creatCorrelator(param.getProperty(resource, "spId"), destTel, id);
			SimpleReference receiptRequest = new SimpleReference(new URI(param.getProperty(resource, "notifyUrl",
					"http://localhost:8080/ictmapserver/services/SmsNotification")), "SmsNotification", correlator);
			String requestId = new SendSmsServiceLocator().getSendSms(wsUrl).sendSms(new URI[] {new URI("tel:" + destTel)},
					senderName, null, message, receiptRequest);
			logger.debug("sendSms " + destTel + ": requestIdentifier=" + requestId);
			// True only when the gateway returned a request id; any exception, from a bad
			// configured URL to a SOAP fault, is logged and gives false.
			return requestId != null;
		} catch (Exception e) {
			logger.error("发送短信失败, phone:" + destTel, e);
			return false;
		}
	}

	public SMSService getSmsService() {
		return smsService;
	}

	public void setSmsService(SMSService smsService) {
		this.smsService = smsService;
	}
}
