/*
 * Declares the location operations on top of the generic BaseService for Location. Besides
 * inserting and updating location rows, it covers lookups of railings, coordinate sets and
 * terminals, alarm inserts, and two saveLocationAlarm overloads that link a location to railings.
 */
package com.solbetix.hxmap.service;

import com.solbetix.base.model.Alarm;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.base.model.Railings;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.model.Location;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.orm.ibatis.BaseService;

import java.util.List;

public interface LocationService extends BaseService<Location>{

	void insertLocation(Location location) throws IctException;
	/**
	 * agoMin is passed through as a String; the implementation hands both arguments unchanged to
	 * the DAO query.
	 */
	Location queryNewlyLocation(String locImsi, String agoMin);

	Railings queryRailingsById(String id);

	List<CoordinateSet> queryCoordinateSet(CoordinateSet coordinateSet);

	void insertAlarm(Alarm alarm) throws IctException;

	Terminal queryTerminalById(String id);
	/**
	 * Lookup by location number yields one terminal, while lookup by imsi yields a list, so
	 * several terminals can be returned for one imsi.
	 */
	Terminal queryTerminalByLocNum(String locationNum);

	List<Terminal> queryTerminalByImsi(String imsi);

	/**
	 * In the implementation this updates an existing location row and does not insert a new one.
	 */
	void saveLocationRes(Location location) throws IctException;

	/**
	 * Returns the location rows whose ids appear in the given list.
	 */
	List<Location> findInIds(List<String> ids);

	/**
	 * 保存点信息
	 * @param locationId
	 * @param railingsId
	 * @param confirmStatus
	 * @throws IctException
	 */
	void saveLocationAlarm(Integer locationId, Integer railingsId, String confirmStatus, Integer deptId, Integer insertId) throws IctException;

	/**
	 * 保存点的信息
	 * @param locationId
	 * @param railings
	 * @param confirmStatus
	 * @throws IctException
	 */
	void saveLocationAlarm(Integer locationId, String railings, String confirmStatus, Integer deptId, Integer insertId) throws IctException;
}
