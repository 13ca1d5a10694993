/*
 * Each VoiceNotificationImpl handler fills in this status and serialises it with XmlUtil as its
 * SOAP reply. When verification returns a ReturnStatus code of null or "0", the handler goes on to
 * save the data.
 */
package com.solbetix.base.ws.voice.model;

/**
 * 推送数据返回信息
 */
public class ReturnStatus {
	/**
	 * 流水号
	 */
	private String StreamNo;
	/**
	 * 数据。 0，表示调用成功； 其它表示调用失败
	 */
	private String ReturnStatus;
	/**
	 * 信息描述
	 */
	private String Summary;
	public String getStreamNo() {
		return StreamNo;
	}
	public void setStreamNo(String streamNo) {
		StreamNo = streamNo;
	}
	public String getReturnStatus() {
		return ReturnStatus;
	}
	public void setReturnStatus(String returnStatus) {
		ReturnStatus = returnStatus;
	}
	public String getSummary() {
		return Summary;
	}
	public void setSummary(String summary) {
		Summary = summary;
	}
	
	
}
