/*
 * Carries a pushed voiceprint registration result, parsed from XML by NotifyVoiceRegResultData.
 * notifyVoiceRegResult logs Msdn, ResultCode, VoiceNo and StreamNo, then passes all fields to
 * NotifyVoice.saveRegister. Every field is kept as text and passed on unchanged.
 */
package com.solbetix.base.ws.voice.model;

/**
 * 声纹注册数据请求信息
 *
 */
public class NotifyVoiceRegResultRequest {
	/**
	 * 流水号：标识一次注册请求
	 */
	private String StreamNo ;
	/**
	 * 手机号码
	 */
	private String Msdn;
	/**
	 * 同注册请求中声纹数字识别号
	 */
	private String VoiceNo;
	/**
	 * 数据。 
	 * 0，表示注册成功；其它表示注册失败
	 */
	private String ResultCode;
	/**
	 * 结果描述
	 */
	private String Summary;
	/**
	 * 声纹文件路径
	 */
	private String voicePath;
	
	
	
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
	public String getVoicePath() {
		return voicePath;
	}
	public void setVoicePath(String voicePath) {
		// this. is required here because the field and the parameter share the name voicePath,
		// unlike the capitalised fields above.
		this.voicePath = voicePath;
	}
	
	

}
