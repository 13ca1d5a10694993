/*
 * Login request whose body is the LoginReq XML wrapped in a LoginReq element; setLoginReq replaces
 * the default empty LoginReq.
 */
package com.solbetix.base.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.base.http.requestXML.vo.LoginReq;

public class LoginReqXML extends RequestXML {
	LoginReq loginReq = new LoginReq();

	public LoginReq getLoginReq() {
		return loginReq;
	}

	public void setLoginReq(LoginReq loginReq) {
		this.loginReq = loginReq;
	}

	@Override
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append("<LoginReq>").append(this.loginReq.toXML())
				.append("</LoginReq>");

		return sb.toString();
	}
		
}
