/*
 * Plain mutable bean of three strings, filled from a received header by AuthenDecodeSoapHeader.
 * Nothing is validated here, and any field may be null.
 */
package com.solbetix.base.ws.tools;

/**
 * Fields of the AuthenSOAPHeader (namespace http://www.authen.example) sent by AuthenRouteSoapHeader.
 */
public class AuthenSOAPHeader {
	private String clientUserName;
	private String clientPassword;
	private String clientIP;

	public String getClientUserName() {
		return clientUserName;
	}

	public void setClientUserName(String clientUserName) {
		this.clientUserName = clientUserName;
	}

	public String getClientPassword() {
		return clientPassword;
	}

	public void setClientPassword(String clientPassword) {
		this.clientPassword = clientPassword;
	}

	public String getClientIP() {
		return clientIP;
	}

	public void setClientIP(String clientIP) {
		this.clientIP = clientIP;
	}
}
