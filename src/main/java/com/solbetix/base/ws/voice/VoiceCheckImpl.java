/*
 * Sends each VoiceCheck call to a remote SOAP service. Every method logs its arguments at debug
 * level and reads the endpoint URL again from configuration. It then builds a Service1Locator,
 * gets a Service1Soap_PortType stub bound to that URL and calls the matching remote operation. No
 * state is kept between calls, so a changed URL setting takes effect on the next call. A malformed
 * URL, a locator failure or a remote error is printed to standard error and not rethrown, so
 * callers get no sign that a call failed.
 */
package com.solbetix.base.ws.voice;

import com.solbetix.base.ws.voice.check.Service1Locator;
import com.solbetix.base.ws.voice.check.Service1Soap_PortType;
import com.solbetix.core.param.ParamUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VoiceCheckImpl implements VoiceCheck {

	protected final Log logger = LogFactory.getLog(VoiceCheckImpl.class);

	/**
	 * Reads VOICECHECK_WS_URL from common.properties through ParamUtil and passes the built-in
	 * endpoint as the default value.
	 */
	private static String getWsUrl() {
		String defaultUrl = "http://203.0.113.10:8082/service1.asmx";
		return ParamUtil.getParamReader().getProperty("common.properties",
				"VOICECHECK_WS_URL", defaultUrl);
	}

	public void checkVoice(String streamNo, String msdn, String voiceNo,
			String recordFlag, String impType, String startTime) {
		// The log shows checkflag:2 because this overload always sends "2" as the check flag.
		logger.debug("checkVoice1#streamNo:" + streamNo + ";msdn:" + msdn
				+ ";voiceNo:" + voiceNo + ";recordFlag:" + recordFlag
				+ ";checkflag:2" + ";impType:" + impType + ";startTime:"
				+ startTime);
		try {
			URL url = new URL(VoiceCheckImpl.getWsUrl());

			Service1Locator sl = new Service1Locator();

			Service1Soap_PortType service = sl.getService1Soap(url);

			// The remote port has only the seven-argument check, so the fixed flag "2" is placed
			// between recordFlag and impType.
			service.checkVoice(streamNo, msdn, voiceNo, recordFlag, "2", impType,
					startTime);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes the same path as the six-argument form, but passes the caller's checkflag through
	 * unchanged.
	 */
	public void checkVoice(String streamNo, String msdn, String voiceNo,
			String recordFlag, String checkflag, String impType, String startTime) {
		logger.debug("checkVoice#streamNo:" + streamNo + ";msdn:" + msdn
				+ ";voiceNo:" + voiceNo + ";recordFlag:" + recordFlag
				+ ";checkflag:" + checkflag + ";impType:" + impType
				+ ";startTime:" + startTime);
		try {
			URL url = new URL(VoiceCheckImpl.getWsUrl());

			Service1Locator sl = new Service1Locator();

			Service1Soap_PortType service = sl.getService1Soap(url);

			service.checkVoice(streamNo, msdn, voiceNo, recordFlag, checkflag,
					impType, startTime);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Delete, modify and register repeat the same locate-and-call steps, each with its own remote
	 * operation.
	 */
	public void deleteVoice(String streamNo, String msdn, String voiceNo) {
		logger.debug("deleteVoice#streamNo:" + streamNo + ";msdn:" + msdn
				+ ";voiceNo:" + voiceNo);
		try {
			URL url = new URL(VoiceCheckImpl.getWsUrl());

			Service1Locator sl = new Service1Locator();

			Service1Soap_PortType service = sl.getService1Soap(url);

			service.deleteVoice(streamNo, msdn, voiceNo);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public void modifyVoice(String streamNo, String msdn, String voiceNo) {
		logger.debug("modifyVoice#streamNo:" + streamNo + ";msdn:" + msdn
				+ ";voiceNo:" + voiceNo);
		try {
			URL url = new URL(VoiceCheckImpl.getWsUrl());

			Service1Locator sl = new Service1Locator();

			Service1Soap_PortType service = sl.getService1Soap(url);

			service.modifyVoice(streamNo, msdn, voiceNo);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public void registerVoice(String streamNo, String msdn) {
		logger.debug("registerVoice#streamNo:" + streamNo + ";msdn:" + msdn);
		try {
			URL url = new URL(VoiceCheckImpl.getWsUrl());

			Service1Locator sl = new Service1Locator();

			Service1Soap_PortType service = sl.getService1Soap(url);

			service.registerVoice(streamNo, msdn);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs the seven-argument overload once against the configured endpoint. Any failure is only
	 * printed.
	 */
	public static void main(String[] args) {
		VoiceCheck voiceCheck = new VoiceCheckImpl();
		voiceCheck.checkVoice("2012003-6", "10000000000",
				"2012052217334130001", "0", "2", "1", "2012-05-22 20:17:00");
	}
}
