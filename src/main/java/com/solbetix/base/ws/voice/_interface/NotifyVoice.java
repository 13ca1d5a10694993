package com.solbetix.base.ws.voice._interface;

import com.solbetix.core.exception.IctException;

/**
 * Handlers for the four voiceprint results. Each gets msgFormat plus the package fields and may
 * throw IctException. voiceCheck takes start and end dates instead of voiceNo. voiceDelete has no
 * voice path.
 */
public interface NotifyVoice {

	/**
	 * 声纹比对接口
	 * @param msgFormat 通知函数模板
	 * @param streamNo
	 * @param msdn
	 * @param resultCode
	 * @param startDate
	 * @param endDate
	 * @param summar
	 * @param voicePathy
	 * @return
	 * @throws IctException
	 */
	String voiceCheck(String msgFormat, String streamNo, String msdn, String resultCode, String startDate, String endDate, String summar,
			String voicePathy) throws IctException;

	/**
	 * 声纹注册接口
	 * @param msgFormat 通知函数模板
	 * @param streamNo
	 * @param msdn
	 * @param resultCode
	 * @param voiceNo
	 * @param summary
	 * @param voicePath
	 * @return
	 * @throws IctException
	 */
	String saveRegister(String msgFormat, String streamNo, String msdn, String resultCode, String voiceNo, String summary,
			String voicePath) throws IctException;

	/**
	 * 声纹更新接口
	 * @param msgFormat 通知函数模板
	 * @param streamNo
	 * @param msdn
	 * @param resultCode
	 * @param voiceNo
	 * @param summary
	 * @param voicePath
	 * @return
	 * @throws IctException
	 */
	String voiceUpdate(String msgFormat, String streamNo, String msdn, String resultCode, String voiceNo, String summary,
			String voicePath) throws IctException;

	/**
	 * 声纹删除接口
	 * @param msgFormat 通知函数模板
	 * @param streamNo
	 * @param msdn
	 * @param resultCode
	 * @param voiceNo
	 * @param summary
	 * @return
	 * @throws IctException
	 */
	String voiceDelete(String msgFormat, String streamNo, String msdn, String resultCode, String voiceNo, String summary)
			throws IctException;
}
