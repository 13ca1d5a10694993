/*
 * Declares the voice operations, each keyed by a stream number and msdn: register, check with or
 * without an explicit check flag, modify and delete. VoiceCheckImpl sends each one to a SOAP
 * service.
 */
package com.solbetix.base.ws.voice;

public interface VoiceCheck {
	void registerVoice(String streamNo, String msdn);

	void checkVoice(String streamNo, String msdn, String voiceNo,
			String recordFlag, String impType, String startTime);

	void checkVoice(String streamNo, String msdn, String voiceNo,
			String recordFlag, String checkflag, String impType, String startTime);

	void modifyVoice(String streamNo, String msdn, String voiceNo);

	void deleteVoice(String streamNo, String msdn, String voiceNo);
}
