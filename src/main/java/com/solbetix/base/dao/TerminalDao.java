/*
 * Terminal reads by id, id list, location number and IMSI, writing back the latest fix, and login
 * by location number and password. selectByLocNum and login return a single terminal or null,
 * while findByImsi returns every match as a list.
 */
package com.solbetix.base.dao;

import com.solbetix.base.common.location.ITerminal;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.core.exception.IctException;

import java.util.List;

public interface TerminalDao {

	TerminalExt select(Integer terminalId);

	/** elements are TerminalExt */
	List<ITerminal> queryByIds(List<Integer> ids);

	Terminal selectByLocNum(String locationNum);

	List<Terminal> findByImsi(String imsi);

	void updateLastLocationInfo(Location location) throws IctException;

	/** the terminal whose location_num and password match, else null */
	LoginTerminal login(String loginId, String password);
}
