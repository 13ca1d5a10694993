package com.solbetix.sms.driver;

/**
 * 短信发送实体: sends one short message to one number.
 */
public interface SmsDriver {
	/**
	 * @return the gateway's message id, or -1 when the message was not sent
	 */
	public int send(String destNum, String message);
}
