/*
 * Data access contract for Location records. On top of the BaseDao operations it fetches rows by a
 * list of string ids, inserts one row or a batch, and loads one Location by password and terminal
 * id through queryNewly.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.model.Location;
import com.solbetix.orm.ibatis.BaseDao;

import java.util.List;

/**
 * @ClassName: LocationDao
 * @Description: 终端实时位置信息
 */
public interface LocationDao extends BaseDao<Location> {

	List<Location> findInIds(List<String> ids);

	/**
	 * @param location
	 * @throws IctException
	 */
	void insert(Location location) throws IctException;

	void inserts(List<Location> locationList) throws IctException;

	Location queryNewly(String password, String terminalId);
}
