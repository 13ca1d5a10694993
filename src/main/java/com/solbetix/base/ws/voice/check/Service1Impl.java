/*
 * Serves the remote voice operations locally. Each method logs a formatted message with the msdn
 * and stream number, then passes only the stream number and msdn to the matching VoiceNotify
 * method. Other arguments, such as recordFlag, impType and startTime, are ignored, and no state is
 * kept between calls.
 */
package com.solbetix.base.ws.voice.check;

import com.solbetix.client.VoiceNotify;

import java.rmi.RemoteException;
import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Service1Impl implements Service1Soap_PortType {
	
	private static final Log logger = LogFactory.getLog(Service1Impl.class);
	
	/**
	 * Service1Soap_PortType does not declare this six-argument form, so callers that hold the port
	 * type reach only the seven-argument one. Both behave the same.
	 */
	public void checkVoice(String streamNo, String msdn, String voiceNo,
			String recordFlag, String impType, String startTime)
			throws RemoteException {
		
		 String msgFormat = "手机号 {0}声纹验证，声纹识别号{1}，流水号{2}";
		 // MessageFormat fills {0}, {1} and {2} in argument order, so msdn, voiceNo and streamNo
		 // appear in that order in the log line.
		 logger.info(MessageFormat.format(msgFormat, msdn, voiceNo, streamNo));
		 VoiceNotify.notifyChecksResult(streamNo, msdn);
	}

	@Override
	public void checkVoice(String streamNo, String msdn, String voiceNo,
			String recordFlag, String checkflag, String impType, String startTime)
			throws RemoteException {
		 String msgFormat = "手机号 {0}声纹验证，声纹识别号{1}，流水号{2}";
		 logger.info(MessageFormat.format(msgFormat, msdn, voiceNo, streamNo));
		 VoiceNotify.notifyChecksResult(streamNo, msdn);
	}

	@Override
	public void registerVoice(String streamNo, String msdn) throws RemoteException {
		 String msgFormat = "手机号 {0}声纹注册，流水号{1}";
		 logger.info(MessageFormat.format(msgFormat, msdn, streamNo));
		 VoiceNotify.notifyVoiceRegResult(streamNo, msdn);
	}

	@Override
	public void modifyVoice(String streamNo, String msdn, String voiceNo)
			throws RemoteException {
		 String msgFormat = "手机号 {0}声纹修改，流水号{1}";
		 logger.info(MessageFormat.format(msgFormat, msdn, streamNo));
		 VoiceNotify.notifyVoiceModifyResult(streamNo, msdn);
	}

	@Override
	public void deleteVoice(String streamNo, String msdn, String voiceNo)
			throws RemoteException {
		String msgFormat = "手机号 {0}声纹删除，流水号{1}";
		logger.info(MessageFormat.format(msgFormat, msdn, streamNo));
		VoiceNotify.notifyVoiceDeleteResult(streamNo, msdn);
	}

}
