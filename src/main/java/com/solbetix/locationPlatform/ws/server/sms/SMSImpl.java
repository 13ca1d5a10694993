/*
 * Handles an incoming SMS: when both the sender number and the text are non-empty it passes them
 * to SMSCenter.receive. It then answers with XML holding the arrival time, a result code and an
 * empty description.
 */
package com.solbetix.locationPlatform.ws.server.sms;

import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
import com.solbetix.locationPlatform.ws.manager.TerminalManager;
import com.solbetix.sms.SMSCenter;
import com.solbetix.util.StringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMSImpl implements ReSms
{

	/**
	 * Entries are logged under TerminalManager's logger name, not this class's name.
	 */
	private final static Log logger = LogFactory
			.getLog(TerminalManager.class);

	public java.lang.String receiveSMS(
			ReceiveSMSRequest receiveSMSRequest)
			throws java.rmi.RemoteException
	{
		logger.info("短信上行入口");
		logger.info("receiveSMS()  receiveSMSRequest number"
				+ receiveSMSRequest.getMDN()
				+ "receiveSMSRequest Content"
				+ receiveSMSRequest.getContent());
		// Taken before processing, so the timestamp marks when the request arrived.
		String timeStamp = Long.toString(System.currentTimeMillis());
		String code = "00000";
		String desc = "";
		// Every message is passed to SMSCenter.receive with the same id, 1.
		Integer smsid = new Integer(1);
		try
		{
			if (!StringUtil.isEmpty(receiveSMSRequest.getMDN())
					&& !StringUtil.isEmpty(receiveSMSRequest
							.getContent()))
			{
				SMSCenter.receive(receiveSMSRequest.getMDN(),
						receiveSMSRequest.getContent(), smsid);
			}
			else
			{
				// An empty MDN or empty content skips SMSCenter entirely.
				code = "03140";
			}

		}
		catch (IctException e)
		{
			// No XML reply is produced for an IctException, because the wrapped runtime exception
			// is thrown instead; other exceptions give reply code 06000.
			code = "02000";
			e.printStackTrace();
			throw new IctRuntimeException(e);
		}
		catch (Exception e)
		{
			code = "06000";
			e.printStackTrace();
		}
		StringBuffer result = new StringBuffer();
		result.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		result.append("<results>");
		result.append("<timeStamp>" + timeStamp + "</timeStamp>");
		result.append("<code>" + code + "</code>");
		result.append("<desc>" + desc + "</desc>");
		result.append("</results>");
		logger.info(result.toString());
		return result.toString();
	}
}
