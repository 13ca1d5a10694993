package com.solbetix.sms.receive;

/**
 * 短信状态报告接收: takes the delivery receipt of a sent message.
 */
public interface Receiver {
	/**
	 * @param correlator     the correlator the message was sent with
	 * @param deliveryStatus the gateway's status code, e.g. "DeliveredToTerminal"
	 */
	public void receiveDelivery(String correlator, String deliveryStatus);
}
