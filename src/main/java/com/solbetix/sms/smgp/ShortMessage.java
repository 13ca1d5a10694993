/*
 * Plain holder with no checks: both fields stay null until set, and any value, even an empty one,
 * is kept as given.
 */
package com.solbetix.sms.smgp;

/**
 * 上行短消息: the sender's number and the decoded text of one received short message.
 */
public class ShortMessage {
	private String num;
	private String message;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
