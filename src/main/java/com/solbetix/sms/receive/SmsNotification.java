/*
 * Contract for the gateway callback, with one method per received message and one per delivery
 * receipt, each allowed to fail with RemoteException.
 */
package com.solbetix.sms.receive;

import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;

import java.rmi.RemoteException;

/**
 * 上行短信通知: what this program does with the gateway's notifications.
 */
public interface SmsNotification {
	public void notifySmsReception(String registrationIdentifier, SmsMessage message) throws RemoteException;

	public void notifySmsDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus) throws RemoteException;
}
