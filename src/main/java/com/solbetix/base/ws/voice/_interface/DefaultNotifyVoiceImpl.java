/*
 * Implements NotifyVoice with every method returning null, whatever template, stream number or
 * result code it is given. None of the methods throws IctException, though each one declares it.
 * Callers of this implementation must therefore accept a null reply from all four operations.
 */
package com.solbetix.base.ws.voice._interface;

import com.solbetix.core.exception.IctException;

public class DefaultNotifyVoiceImpl implements NotifyVoice {

	@Override
	public String saveRegister(String msgFormat, String streamNo, String msdn,
			String resultCode, String voiceNo, String summary, String voicePath) throws IctException {
		return null;
	}

	@Override
	public String voiceCheck(String msgFormat, String streamNo, String msdn,
			String resultCode, String startDate, String endDate, String summar,
			String voicePathy) throws IctException {
		return null;
	}

	@Override
	public String voiceDelete(String msgFormat, String streamNo, String msdn,
			String resultCode, String voiceNo, String summary) throws IctException {
		return null;
	}

	@Override
	public String voiceUpdate(String msgFormat, String streamNo, String msdn,
			String resultCode, String voiceNo, String summary,
			String voicePath) throws IctException {
		return null;
	}

}
