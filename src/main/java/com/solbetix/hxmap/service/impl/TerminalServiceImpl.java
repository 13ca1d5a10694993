/*
 * Service over the injected TerminalDao, used by both TerminalService and TterminalService
 * callers; setTerminalDao must be called before any method. Login builds a two-key parameter map
 * for a named query, while select and update pass straight through to the DAO.
 */
package com.solbetix.hxmap.service.impl;

import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
import com.solbetix.hxmap.dao.TerminalDao;
import com.solbetix.hxmap.http.model.LoginTerminal;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.hxmap.service.TerminalService;
import com.solbetix.hxmap.service.TterminalService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Terminal login by location number and password (null means the login failed), the terminal by
 * id, and the update of its last position.
 */
public class TerminalServiceImpl implements TerminalService, TterminalService {

	private TerminalDao terminalDao;

	public LoginTerminal loginWtinTel(String locationNum, String password) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("locationNum", locationNum);
		map.put("password", password);
		List list = terminalDao.findByCondition("hxmap_Terminal_login", map);
		// If several terminals match the number and password, only the first row is used; that row
		// is cast to LoginTerminal, so the query must produce that type.
		return list.isEmpty() ? null : (LoginTerminal) list.get(0);
	}

	public Terminal select(String terminalId) throws Exception {
		return terminalDao.select(terminalId);
	}

	public void update(Terminal terminal) {
		try {
			terminalDao.update(terminal);
		} catch (IctException e) {
			throw new IctRuntimeException(e);
		}
	}

	public TerminalDao getTerminalDao() {
		return terminalDao;
	}

	public void setTerminalDao(TerminalDao terminalDao) {
		this.terminalDao = terminalDao;
	}
}
