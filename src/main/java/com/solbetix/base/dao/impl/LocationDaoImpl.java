/*
 * Location persistence using iBATIS statements under the Location entity name. The single inserts
 * pick their statement by argument type, inserts repeats the Location insert for each element, and
 * queryNewly limits its query to one row.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.LocationDao;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationDaoImpl extends BaseDaoImpl<Location> implements LocationDao {

	@Override
	public String getEntityName() {
		return "Location";
	}

	public List<Location> findInIds(List<Integer> ids) {
		return queryForList("Location_findInIds", ids);
	}

	public void insert(Location location) throws IctException {
		insert("Location_insert", location);
	}

	public void insert(ManRectifyBean manRectifyBean) throws IctException {
		insert("ManRectify_insert", manRectifyBean);
	}

	public void inserts(List<Location> locationList) throws IctException {
		for (Location location : locationList) {
			// This calls insert(Location) for each element; an exception stops the loop, and the
			// rows already sent stay sent.
			insert(location);
		}
	}

	public Location queryNewly(String locImsi, String agoMin) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("locImsi", locImsi);
		map.put("agoMin", agoMin);
		// Skip 0, max 1: only the first row in the statement's order is fetched, and an empty
		// result becomes null.
		List<Location> list = queryForList("Location_queryNewly", map, 0, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<Location> findAllNullPlaceName(Map condition) {
		return queryForList("Location_findAllNullPlaceName", condition);
	}
}
