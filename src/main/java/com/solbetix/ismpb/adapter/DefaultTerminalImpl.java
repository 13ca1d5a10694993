/*
 * The terminal adapter AdapterManager installs until a setter replaces it. Insert, update and
 * delete ignore the terminal, the account list and the response, and each returns null.
 */
package com.solbetix.ismpb.adapter;

import com.solbetix.ismpb.model.AccountInfo;
import com.solbetix.ismpb.model.CrmTerminal;
import com.solbetix.ismpb.model.Response;

import java.util.List;

class DefaultTerminalImpl implements TerminalTransaction{

	@Override
	public String deleteWithVerify(CrmTerminal crmTerminal,
			List<AccountInfo> accountInfo, Response response) {
		return null;
	}

	@Override
	public String insertWithVerify(CrmTerminal crmTerminal,
			List<AccountInfo> accountInfo, Response response) {
		return null;
	}

	@Override
	public String updateWithVerify(CrmTerminal crmTerminal,
			List<AccountInfo> accountInfo, Response response) {
		return null;
	}

}
