/*
 * For each asked LocNum, reads the newest location through LocationDao and the terminal through
 * TerminalDao, then copies both into a new TerminalInfo, keeping the asked order. Both DAOs must
 * be injected before getLocations runs.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.base.dao.LocationDao;
import com.solbetix.base.dao.TerminalDao;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.Terminal;
import com.solbetix.platformService._interface.LocationInterface;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.util.IctUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean "locationInterface": the newest successful fix (tb_location, loc_code '0') of each LocNum
 * asked for; numbers without one are left out of the answer.
 */
public class LocationImpl implements LocationInterface {

	private LocationDao locationDao;

	private TerminalDao terminalDao;

	public void setLocationDao(LocationDao locationDao) {
		this.locationDao = locationDao;
	}

	public void setTerminalDao(TerminalDao terminalDao) {
		this.terminalDao = terminalDao;
	}

	public List<TerminalInfo> getLocations(List<TerminalInfo> terminalInfos, String streamNo) {
		List<TerminalInfo> result = new ArrayList<TerminalInfo>();
		for (TerminalInfo asked : terminalInfos) {
			List<Location> locations = locationDao.findByCondition("PlatformLocation_findNewest", asked.getLocNum());
			if (locations == null || locations.isEmpty())
				continue;
			// Only the first row is used, so the query must return the newest row first.
			Location last = locations.get(0);
			TerminalInfo info = new TerminalInfo();
			info.setLocNum(asked.getLocNum());
			Terminal terminal = terminalDao.selectByLocNum(asked.getLocNum());
			// With no terminal, terminalName stays null and the location is still returned.
			if (terminal != null)
				info.setTerminalName(terminal.getHolder());
			// Each nullable value stays null instead of becoming the text "null".
			info.setTerminalId(last.getTerminalId() == null ? null : last.getTerminalId().toString());
			// toPlainString avoids exponent notation: a value held as 1.2E+2 prints as 120.
			info.setLongitude(last.getLongitude() == null ? null : last.getLongitude().toPlainString());
			info.setLatitude(last.getLatitude() == null ? null : last.getLatitude().toPlainString());
			info.setLocDate(IctUtil.formatDateTime(last.getLocDate()));
			info.setPlaceName(last.getPlacename());
			result.add(info);
		}
		return result;
	}
}
