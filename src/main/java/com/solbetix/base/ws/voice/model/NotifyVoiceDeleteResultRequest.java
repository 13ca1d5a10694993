/*
 * Carries a pushed voiceprint deletion result, parsed from XML by NotifyVoiceDeleteResultData.
 * notifyVoiceDeleteResult passes StreamNo, Msdn, ResultCode, VoiceNo and Summary to
 * NotifyVoice.voiceDelete. Unlike the register, modify and check requests, it has no voice file
 * path.
 */
package com.solbetix.base.ws.voice.model;

/**
 * 声纹删除数据请求信息
 */
public class NotifyVoiceDeleteResultRequest {
	/**
	 * 流水号
	 */
	private String StreamNo ;
	/**
	 * 手机号码
	 */
	private String Msdn;
	/**
	 * 同删除请求中声纹数字识别号
	 */
	private String VoiceNo;
	/**
	 * 数据。 0，表示成功； 其它表示失败
	 */
	private String ResultCode;
	/**
	 * 结果描述
	 */
	private String Summary;
	public String getStreamNo() {
		return StreamNo;
	}
	public void setStreamNo(String streamNo) {
		StreamNo = streamNo;
	}
	public String getMsdn() {
		return Msdn;
	}
	public void setMsdn(String msdn) {
		Msdn = msdn;
	}
	public String getVoiceNo() {
		return VoiceNo;
	}
	public void setVoiceNo(String voiceNo) {
		VoiceNo = voiceNo;
	}
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getSummary() {
		return Summary;
	}
	public void setSummary(String summary) {
		Summary = summary;
	}
	
	
	
}
