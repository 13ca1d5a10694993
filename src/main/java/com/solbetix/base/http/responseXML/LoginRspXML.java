/*
 * Wraps a login response in a LoginRsp element for the HTTP response body, using LoginRsp.toString
 * for the content.
 */
package com.solbetix.base.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.base.http.responseXML.vo.LoginRsp;

public class LoginRspXML extends ResponseXML {
	LoginRsp loginRsp = new LoginRsp();

	public LoginRsp getLoginRsp() {
		return loginRsp;
	}

	public void setLoginRsp(LoginRsp loginRsp) {
		this.loginRsp = loginRsp;
	}

	@Override
	public String getBody() {

		StringBuffer buffer = new StringBuffer(1024);

		// LoginRsp.toString queries its settings from common.properties, so each getBody call
		// queries them again.
		buffer.append(new StringBuilder().append("<LoginRsp>").append(
				loginRsp.toString()).append("</LoginRsp>").toString());

		return buffer.toString();
	}
	
	/**
	 * 测试方法
	 * @param args
	 */
	public static void main(String[] args) {
		LoginRspXML lg = new LoginRspXML();
		System.out.println(lg);
	}

}
