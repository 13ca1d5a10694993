/*
 * Stores alarms for locations crossing their railings. The two overloads take the same location,
 * status, department and inserter values, and differ only in whether the railings are given as an
 * Integer id or as a String.
 */
package com.solbetix.base.dao;

import com.solbetix.core.exception.IctException;

/**
 * 越界报警: one tb_alarm row per location outside/inside its railings.
 */
public interface BeyondAlarmDao {

	public void saveLocationAlarmtion(Integer locationId, Integer railingsId, String confirmStatus,
			Integer deptId, Integer insertId) throws IctException;

	public void saveLocationAlarmtion(Integer locationId, String railings, String confirmStatus,
			Integer deptId, Integer insertId) throws IctException;
}
