/*
 * Ties validation to queueing. The validator's map holds its outcome under the "return" key:
 * either a TerminalCorpBean for an accepted request or a failure code.
 */
package com.solbetix.base.ws.corporationLoc.service;

import com.solbetix.base.common.location.CorporationLocCenter;
import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.base.ws.validator.CorporationLocValidator;
import com.solbetix.base.ws.validator.CorpLocValidatorHelper;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Server side of CorporationLoc: CorporationLocValidator checks the SP and the number, then
 * CorporationLocCenter queues the location. Answers "0" when queued, else the failure code.
 */
public class CorporationLocImpl implements CorporationLoc_PortType {

	public String location(String spid, String pwd, String serialNo, String num, String type) throws RemoteException {
		Map<String, Object> result = new CorporationLocValidator().validator(spid, pwd, num, type);
		// Only a TerminalCorpBean proceeds. Any other value is returned as text, and a missing
		// entry becomes the string "null" through String.valueOf.
		Object obj = result.get("return");
		if (obj instanceof TerminalCorpBean) {
			String code = CorporationLocCenter.location(serialNo, (TerminalCorpBean) obj, type);
			// A null code from the location centre counts as success.
			return code == null ? CorpLocValidatorHelper.SUCCESS : code;
		}
		return String.valueOf(obj);
	}
}
