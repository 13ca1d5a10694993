package com.solbetix.base.ws.voice;

/**
 * One result callback per operation. Each takes the notification as an XML string and returns a
 * string reply.
 */
public interface VoiceNotification {

	/**
	 * 声纹比对，结果通知函数
	 * @param xml
	 * @return
	 */
	String notifyChecksResult(String xml);

	/**
	 * 声纹注册，结果通知函数
	 * @param xml
	 * @return
	 */
	String notifyVoiceRegResult(String xml);

	/**
	 * 声纹修改，结果通知函数
	 * @param xml
	 * @return
	 */
	String notifyVoiceModifyResult(String xml);

	/**
	 * 声纹删除，结果通知函数
	 * @param xml
	 * @return
	 */
	String notifyVoiceDeleteResult(String xml);

}
