/*
 * Handles the gateway's notifications. For a received message, the tel: prefix is cut from the
 * sender and service numbers. The message is then stored through SMSCenter.receive and run as an
 * order built by SmsOrderManage.
 */
package com.solbetix.sms.receive;

import com.solbetix.base.common.sms.order.SmsOrderManage;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.SMSCenter;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stores each received message and runs it as an SMS command; delivery receipts are left to the
 * Receiver.
 */
public class DefaultSmsNotification implements SmsNotification {
	private static final Log logger = LogFactory.getLog(DefaultSmsNotification.class);

	public void notifySmsReception(String registrationIdentifier, SmsMessage message) throws RemoteException {
		// replaceFirst with ^ removes tel: only at the start, so tel:123 becomes 123 and a bare
		// 123 is left as is.
		String phoneNo = message.getSenderAddress().toString().replaceFirst("^tel:", "");
		String destNo = message.getSmsServiceActivationNumber().toString().replaceFirst("^tel:", "");
		try {
			SMSCenter.receive(phoneNo, message.getMessage(), 1);
		} catch (IctException e) {
			// Storing comes first: if it fails, the exception goes back to the gateway as a
			// RemoteException and no order is created or run.
			throw new RemoteException("保存上行短信失败", e);
		}
		SmsOrderManage.creatSmsOrder(phoneNo, message.getMessage(), destNo).execute();
	}

	public void notifySmsDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus) throws RemoteException {
		// Nothing is stored for a receipt; the correlator, address and status are written at debug
		// level only.
		logger.debug("delivery receipt " + correlator + ": " + deliveryStatus.getAddress() + " "
				+ deliveryStatus.getDeliveryStatus());
	}
}
