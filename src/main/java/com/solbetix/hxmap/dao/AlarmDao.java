/*
 * Contract for persisting a single Alarm record, which may fail with IctException.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.base.model.Alarm;
import com.solbetix.core.exception.IctException;

public interface AlarmDao {
	void insert(Alarm alarm) throws IctException;
}
