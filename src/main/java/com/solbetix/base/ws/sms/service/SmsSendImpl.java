/*
 * Serves the SOAP send operation: it checks the request's SOAP header, fills an SMS entry from the
 * arguments, and hands that entry to SMSCenter. It answers with an error code, "success" or
 * "failure".
 */
package com.solbetix.base.ws.sms.service;

import com.solbetix.base.ws.tools.VerifyAuthenRequest;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.SMSCenter;
import com.solbetix.sms.SMSEntry;

import java.rmi.RemoteException;

import org.apache.axis.MessageContext;

public class SmsSendImpl implements SmsSend {

	@Override
	public String send(String phoneNo, String message, String type, Integer insertId, Integer smsId) throws RemoteException {
		MessageContext msgContext = MessageContext.getCurrentContext();
		
		int result = 0;
		try {
			result = VerifyAuthenRequest.verifySoapHeader(msgContext);
		} catch (Exception e) {
			e.printStackTrace();
			return "failure";
		}
		// A nonzero verification result is returned as its decimal string, so callers can tell it
		// apart from "success" or "failure".
		if (result != 0) {
			return String.valueOf(result);
		}
		
		SMSEntry smsEntry = new SMSEntry();
		smsEntry.setPhoneNo(phoneNo);
		smsEntry.setContent(message);
		smsEntry.setType(type);
		smsEntry.setInsertId(insertId);
		try {
			// A positive smsId names an existing entry, which is sent as is. A null, zero or
			// negative smsId saves a new entry first.
			if (smsId != null && smsId > 0) {
				smsEntry.setId(smsId);
				SMSCenter.sent(smsEntry);
			} else {
				SMSCenter.saveAndSent(smsEntry);
			}
			return "success";
		} catch (IctException e) {
			e.printStackTrace();
		}
		return "failure";
	}
}
