/*
 * Write access for alarm records: a single insert of one Alarm.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.Alarm;
import com.solbetix.core.exception.IctException;

public interface AlarmDao {

	void insert(Alarm alarm) throws IctException;
}
