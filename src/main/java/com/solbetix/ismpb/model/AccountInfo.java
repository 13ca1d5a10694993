/*
 * One account from the package, read by IbatisTerminalImpl: userID becomes the row's msdn and is
 * the key checked for binding, while accType and accName are copied alongside it.
 */
package com.solbetix.ismpb.model;

/**
 * 账号数据包(OPFlag 02xx)中的一个 AccountInfo 元素
 */
public class AccountInfo {

	private String userID;
	private String accType;
	private String accName;

	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getAccType() {
		return accType;
	}
	public void setAccType(String accType) {
		this.accType = accType;
	}
	public String getAccName() {
		return accName;
	}
	public void setAccName(String accName) {
		this.accName = accName;
	}
}
