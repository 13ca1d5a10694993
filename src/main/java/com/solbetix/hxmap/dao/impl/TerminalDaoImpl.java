/*
 * Terminal lookups by id, location number, id list and IMSI, each a named query under the
 * hxmap_Terminal entity run through BaseDaoImpl's query helpers.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.hxmap.common.location.ITerminal;
import com.solbetix.hxmap.dao.TerminalDao;
import com.solbetix.hxmap.model.Terminal;

import java.util.List;

/**
 * update (BaseDao) writes the terminal's last position: hxmap_Terminal_update.
 */
public class TerminalDaoImpl extends BaseDaoImpl implements TerminalDao {

	@Override
	public String getEntityName() {
		return "hxmap_Terminal";
	}

	public Terminal select(String terminalId) {
		return (Terminal) queryForObject("hxmap_Terminal_select", terminalId);
	}

	public Terminal selectByLocNum(String number) {
		List<Terminal> list = queryForList("hxmap_Terminal_selectByLocNum", number);
		// The query may match several rows; only the first is kept, and no match gives null rather
		// than an exception.
		return list.isEmpty() ? null : list.get(0);
	}

	public List<Terminal> findByIds(List<String> ids) {
		return queryForList("hxmap_Terminal_findByIds", ids);
	}

	public List<Terminal> findByImsi(String imsi) {
		return queryForList("hxmap_Terminal_findByImsi", imsi);
	}

	/**
	 * Runs the same query as findByIds, but typed as the ITerminal interface for callers that only
	 * need that view.
	 */
	public List<ITerminal> queryByIds(List<String> ids) {
		return queryForList("hxmap_Terminal_findByIds", ids);
	}
}
