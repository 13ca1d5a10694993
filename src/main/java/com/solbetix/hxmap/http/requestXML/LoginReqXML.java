/*
 * Builds the body of a login request by wrapping the child elements produced by the held LoginReq
 * inside a LoginReq element.
 */
package com.solbetix.hxmap.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.hxmap.http.requestXML.vo.LoginReq;

public class LoginReqXML extends RequestXML {

	LoginReq loginReq=new LoginReq();
	
	
	public LoginReq getLoginReq() {
		return loginReq;
	}

	public void setLoginReq(LoginReq loginReq) {
		this.loginReq = loginReq;
	}

	/**
	 * Reads loginReq at call time, so a LoginReq swapped in through setLoginReq is the one that
	 * gets serialized.
	 */
	@Override
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append(new StringBuilder("<").append("LoginReq").append(">")
				.append(loginReq.toXML()).append("</").append("LoginReq").append(">").toString());
		return sb.toString();
	}
}
