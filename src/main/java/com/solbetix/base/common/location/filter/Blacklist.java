/*
 * Serializable bean carrying a single phone number, read and written through its two accessors.
 */
package com.solbetix.base.common.location.filter;

import java.io.Serializable;

/**
 * Holds one blacklisted phone number (the twin of Whitelist).
 */
public class Blacklist implements Serializable{
	private String phoneNum;

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
}
