/*
 * Turns one delivery receipt into a stored send result. The correlator is decoded into a map
 * holding smsId and num, the gateway status is mapped to the stored code through SmsStatus, and
 * SMSCenter.sentResult writes both.
 */
package com.solbetix.sms.receive;

import com.solbetix.core.exception.IctException;
import com.solbetix.sms.SMSCenter;
import com.solbetix.sms.SmsStatus;
import com.solbetix.sms.SmsUtils;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Writes a delivery receipt to the message's result row: the correlator gives the sms id and the
 * number, the gateway status is turned into the stored status code.
 */
public class DefaultReceiver implements Receiver {
	private static final Log logger = LogFactory.getLog(DefaultReceiver.class);

	public void receiveDelivery(String correlator, String deliveryStatus) {
		Map<String, String> info = SmsUtils.getCorrelatorParser().decodeCorrelator(correlator);
		String sentResult = SmsStatus.getByDeliveryStatus(deliveryStatus).getSmsStatus();
		try {
			SMSCenter.sentResult(Integer.valueOf(info.get("smsId")), info.get("num"), sentResult);
		} catch (IctException e) {
			logger.error("更新短信状态失败, correlator=" + correlator + ", status=" + deliveryStatus, e);
		}
	}
}
