/*
 * Renders the login reply as four XML elements: Code and Err from the inherited response, the
 * session id, and an interval value.
 */
package com.solbetix.hxmap.http.responseXML.vo;

import com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp;
import com.solbetix.core.param.ParamUtil;

/**
 * Http协议登录应答包
 */
public class LoginRsp extends CommonRsp {

	private String sessionId = "";

	

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	private String Interval="";
	
	

	public String getInterval() {
		return Interval;
	}

	public void setInterval(String interval) {
		Interval = interval;
	}

	public String toString() {
		int period = ParamUtil.getParamReader().getInteger("common.properties", "INTERVAL", 30);
		StringBuffer sb = new StringBuffer(1024);

		sb.append("<Code>").append(getCode()).append("</Code>");
		sb.append("<Err>").append(getErr()).append("</Err>");
		sb.append("<SessionId>").append(getSessionId()).append("</SessionId>");
		// Interval is INTERVAL from common.properties (default 30) times 60, not the interval
		// field; with the default the element reads 1800.
		sb.append("<Interval>").append(period*60).append("</Interval>");
		
		return sb.toString();
	}
}
