/*
 * Delegates terminal login and lookup to the injected TerminalDao, passing results and exceptions
 * through unchanged. setTerminalDao must run before any call.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.dao.TerminalDao;
import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.service.TerminalService;

/**
 * Terminal login by location number and password; null means the login failed.
 */
public class TerminalServiceImpl implements TerminalService {

	private TerminalDao terminalDao;

	public LoginTerminal loginWtinTel(String loginId, String password) throws Exception {
		return terminalDao.login(loginId, password);
	}

	/**
	 * The imsi is checked by the caller against the terminal's location imsi.
	 */
	public LoginTerminal loginWtinTel(String loginId, String password, String imsi) throws Exception {
		// The imsi argument is ignored here, so this overload behaves exactly like the
		// two-argument login.
		return loginWtinTel(loginId, password);
	}

	public Terminal select(Integer terminalId) throws Exception {
		// Returns whatever the DAO gives for the id, with no null check.
		return terminalDao.select(terminalId);
	}

	public TerminalDao getTerminalDao() {
		return terminalDao;
	}

	public void setTerminalDao(TerminalDao terminalDao) {
		this.terminalDao = terminalDao;
	}
}
