/*
 * Terminal reads and updates through named iBATIS statements. The single-result lookups by
 * location number and by login fetch a list and keep its first element, returning null when
 * nothing matches. The other methods return the statement's result unchanged.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.common.location.ITerminal;
import com.solbetix.base.dao.TerminalDao;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TerminalDaoImpl extends BaseDaoImpl implements TerminalDao {

	public TerminalExt select(Integer terminalId) {
		return (TerminalExt) queryForObject("Terminal_select", terminalId);
	}

	public List<ITerminal> queryByIds(List<Integer> ids) {
		return queryForList("Terminal_queryByIds", ids);
	}

	public Terminal selectByLocNum(String locationNum) {
		List<Terminal> list = queryForList("Terminal_selectByLocNum", locationNum);
		// If several terminals share the location number, only the first in the statement's order
		// is returned.
		return list.isEmpty() ? null : list.get(0);
	}

	public List<Terminal> findByImsi(String imsi) {
		return queryForList("Terminal_findByImsi", imsi);
	}

	public void updateLastLocationInfo(Location location) throws IctException {
		update("Terminal_updateLastLocationInfo", location);
	}

	public LoginTerminal login(String loginId, String password) {
		Map<String, String> map = new HashMap<String, String>();
		// The login id is matched against the terminal's location number.
		map.put("locationNum", loginId);
		map.put("password", password);
		List<LoginTerminal> list = queryForList("Terminal_login", map);
		return list.isEmpty() ? null : list.get(0);
	}
}
