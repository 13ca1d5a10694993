/*
 * Terminal operations that AdapterManager hands out: insert, update and delete each take a
 * terminal, its list of accounts and a Response, and return a String.
 */
package com.solbetix.ismpb.adapter;

import com.solbetix.ismpb.model.AccountInfo;
import com.solbetix.ismpb.model.CrmTerminal;
import com.solbetix.ismpb.model.Response;

import java.util.List;

public interface TerminalTransaction {
	
	public String insertWithVerify(CrmTerminal crmTerminal, List<AccountInfo> accountInfo ,Response response);
	
	public String updateWithVerify(CrmTerminal crmTerminal, List<AccountInfo> accountInfo ,Response response);
	
	public String deleteWithVerify(CrmTerminal crmTerminal, List<AccountInfo> accountInfo ,Response response);
	
}
