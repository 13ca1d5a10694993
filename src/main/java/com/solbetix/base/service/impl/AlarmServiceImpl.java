/*
 * Passes each alarm straight to the injected AlarmDao. setAlarmDao must run before insert, and DAO
 * errors propagate unchanged.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.dao.AlarmDao;
import com.solbetix.base.model.Alarm;
import com.solbetix.base.service.AlarmService;
import com.solbetix.core.exception.IctException;

public class AlarmServiceImpl implements AlarmService {

	private AlarmDao alarmDao;

	public void insert(Alarm alarm) throws IctException {
		alarmDao.insert(alarm);
	}

	public AlarmDao getAlarmDao() {
		return alarmDao;
	}

	public void setAlarmDao(AlarmDao alarmDao) {
		this.alarmDao = alarmDao;
	}
}
