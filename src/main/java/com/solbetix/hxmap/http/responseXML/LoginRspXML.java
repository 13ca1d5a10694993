/*
 * Builds a login response body by placing the toString text of the held LoginRsp between LoginRsp
 * tags, so whatever LoginRsp.toString produces becomes the element content.
 */
package com.solbetix.hxmap.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.hxmap.http.responseXML.vo.LoginRsp;

public class LoginRspXML extends ResponseXML{

	LoginRsp loginRsp=new LoginRsp();
	
	public LoginRsp getLoginRsp() {
		return loginRsp;
	}


	public void setLoginRsp(LoginRsp loginRsp) {
		this.loginRsp = loginRsp;
	}

	public String getBody() {
		StringBuffer buffer = new StringBuffer(1024);
		
		buffer.append(new StringBuilder("<").append("LoginRsp").append(">")
				.append(loginRsp.toString())
				.append("</").append("LoginRsp").append(">").toString());
		
		return buffer.toString();
	}
	
	/**
	 * Prints a freshly built instance whose LoginRsp is unchanged from construction.
	 */
	public static void main(String[] args) {
		 LoginRspXML lg = new LoginRspXML();
		 System.out.println(lg);
		
	}

}
