/*
 * Holds one queued downlink message and sends it through SmsManager when doLogic runs. It
 * implements Delayed with a zero delay, so a delay-ordered queue treats every entry as ready and
 * sees all entries as equal.
 */
package com.solbetix.sms;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 短信实体: one downlink message waiting in SMSQueue. phoneNo may hold several numbers separated
 * by commas; id is the TB_SMS id the send results are written under.
 */
public class SMSEntry implements Delayed {
	private Integer id;
	private String phoneNo;
	private String content;
	private String type;
	private Integer insertId;

	/**
	 * 发送短信: hands the message to the configured sender (the entry carries no sender name).
	 */
	public void doLogic() {
		// Only phoneNo, content and id go to the sender; type and insertId are not read here.
		SmsManager.sendSms(phoneNo, content, null, id);
	}

	/** Nothing sets a delay: every entry may be taken at once. */
	public long getDelay(TimeUnit unit) {
		return 0;
	}

	public int compareTo(Delayed o) {
		// With both delays at 0 the difference is 0 and the entries tie. Against a Delayed
		// reporting 500 ms the difference is -500, which gives -1, so this entry sorts first.
		long d = getDelay(TimeUnit.MILLISECONDS) - o.getDelay(TimeUnit.MILLISECONDS);
		return d < 0 ? -1 : d > 0 ? 1 : 0;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getInsertId() {
		return insertId;
	}

	public void setInsertId(Integer insertId) {
		this.insertId = insertId;
	}

	public String toString() {
		// The output includes the full content and numbers, so logging an entry prints them.
		return "SMSEntry[id=" + id + ", phoneNo=" + phoneNo + ", type=" + type + ", insertId=" + insertId
				+ ", content=" + content + "]";
	}
}
