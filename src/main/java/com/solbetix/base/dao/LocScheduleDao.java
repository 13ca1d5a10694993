/*
 * Read access to location schedules: one schedule by id, the terminal ids tied to a schedule, and
 * a list filtered by a parameter map.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.LocationSchedule;

import java.util.List;
import java.util.Map;

public interface LocScheduleDao {

	LocationSchedule findLocationScheduleById(Integer jobId);

	List<Integer> findTerminalByScheduleId(Integer jobId);

	List<LocationSchedule> findLocationScheduleListByCondition(Map params);
}
