/*
 * iBATIS DAO for Location rows. Each method passes its input to one named statement of the
 * hxmap_Location map, and inserts repeats the single-row insert for each item.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.dao.LocationDao;
import com.solbetix.hxmap.model.Location;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationDaoImpl extends BaseDaoImpl<Location> implements LocationDao {

	@Override
	public String getEntityName() {
		return "hxmap_Location";
	}

	public List<Location> findInIds(List<String> ids) {
		return queryForList("hxmap_Location_findInIds", ids);
	}

	public void insert(Location location) throws IctException {
		insert("hxmap_Location_insert", location);
	}

	public void inserts(List<Location> locationList) throws IctException {
		// One statement per row, in list order, and an empty list does nothing. An IctException
		// from any row ends the loop, so later rows are not sent.
		for (Location location : locationList) {
			insert(location);
		}
	}

	/**
	 * Newest successful fix of the imsi within the last agoMin minutes, or null.
	 */
	public Location queryNewly(String locImsi, String agoMin) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("locImsi", locImsi);
		map.put("agoMin", agoMin);
		// Skip 0 and max 1 keep only the first row the statement returns, and an empty result
		// gives null.
		List<Location> list = queryForList("hxmap_Location_queryNewly", map, 0, 1);
		return list.isEmpty() ? null : list.get(0);
	}
}
