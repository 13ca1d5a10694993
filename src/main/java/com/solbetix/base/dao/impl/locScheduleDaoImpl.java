/*
 * Reads location schedules through three named mapped queries: one schedule by id, the terminal
 * ids attached to a schedule, and the schedules matching a parameter map.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.LocScheduleDao;
import com.solbetix.base.model.LocationSchedule;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.List;
import java.util.Map;

public class locScheduleDaoImpl extends BaseDaoImpl implements LocScheduleDao {

	public LocationSchedule findLocationScheduleById(Integer jobId) {
		return (LocationSchedule) queryForObject("customer_findLocationScheduleById",jobId);
	}

	public List<Integer> findTerminalByScheduleId(Integer jobId) {
		return queryForList("customer_findTerminalByScheduleId",jobId);
	}

	/**
	 * The map is passed unchanged as the query parameter.
	 */
	public List<LocationSchedule> findLocationScheduleListByCondition(Map params){
		return queryForList("customer_findLocationScheduleByCondition",params);
	}
	
}
