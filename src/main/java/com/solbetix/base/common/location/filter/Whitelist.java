/*
 * Serializable holder for one whitelisted phone number, with both an empty constructor and one
 * that takes the number.
 */
package com.solbetix.base.common.location.filter;

import java.io.Serializable;

public class Whitelist implements Serializable{
	public Whitelist(String phoneNum){
		this.phoneNum = phoneNum;
	}
	public Whitelist(){
		
	}
	private String phoneNum;

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
}
