/*
 * Builds the body of a login response: Code and Err from the shared response base, the session id,
 * an Interval value and two optional elements. Which optional elements appear is decided on each
 * call by integer settings read from common.properties through ParamUtil.
 */
package com.solbetix.base.http.responseXML.vo;

import com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp;
import com.solbetix.core.param.ParamUtil;

/**
 * 登录响应VO类
 * 
 * 
 */
public class LoginRsp extends CommonRsp {
	
	public LoginRsp(){
		
	}
	
	// 会话号
	private String sessionId = "";

	private String Interval = "";
	private String termloctime;	
	private String termreporttime;
	private String termloctimes;
	
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	public String getInterval() {
		return Interval;
	}

	public void setInterval(String interval) {
		Interval = interval;
	}

	public String getTermloctime() {
		return termloctime;
	}

	public void setTermloctime(String termloctime) {
		this.termloctime = termloctime;
	}

	public String getTermreporttime() {
		return termreporttime;
	}

	public void setTermreporttime(String termreporttime) {
		this.termreporttime = termreporttime;
	}

	public String getTermloctimes() {
		return termloctimes;
	}

	public void setTermloctimes(String termloctimes) {
		this.termloctimes = termloctimes;
	}

	public String toString() {

		//从配置文件中读取参数
		int interval = ParamUtil.getParamReader().getInteger("common.properties", "INTERVAL", 30);
		int loginReturnTermreporttime = ParamUtil.getParamReader().getInteger("common.properties", "loginReturnTermreporttime", 0);
		int loginReturnTermloctimes = ParamUtil.getParamReader().getInteger("common.properties", "loginReturnTermloctimes", 0);
		
		StringBuffer buffer = new StringBuffer(1024);

		// 返回码公共部分的生成
		buffer.append(
				new StringBuilder().append("<Code>").append(this.getCode())
						.append("</Code>").toString());

		buffer.append(
					new StringBuilder().append("<Err>")
										.append(this.getErr())
										.append("</Err>").toString());


		buffer.append(
				new StringBuilder().append("<SessionId>")
									.append(this.getSessionId())
									.append("</SessionId>").toString());
		
		// A non-empty termloctime is written as Interval unchanged. Otherwise INTERVAL is
		// multiplied by 60, so a setting of 30 yields <Interval>1800</Interval>.
		if(termloctime != null && !"".equals(termloctime)) {
			buffer.append(
					new StringBuilder().append("<Interval>")
										.append(termloctime)
										.append("</Interval>").toString());
		} else {			
			buffer.append(
					new StringBuilder().append("<Interval>")
										.append(interval*60)
										.append("</Interval>").toString());
		}
		//终端上报间隔
		if(loginReturnTermreporttime != 0){
			buffer.append(termreporttime == null ? "" :
						new StringBuilder().append("<termreporttime>")
											.append(termreporttime)
											.append("</termreporttime>").toString());
		}
		
		//终端位置点保存个数
		if(loginReturnTermloctimes != 0){
			buffer.append(termloctimes == null ? "" :
						new StringBuilder().append("<termloctimes>")
											.append(termloctimes)
											.append("</termloctimes>").toString());
		}
		
		
		return buffer.toString();
	}

	

}
