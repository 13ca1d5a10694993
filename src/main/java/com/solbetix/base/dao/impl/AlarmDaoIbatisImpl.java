/*
 * Persists Alarm records through the inherited base DAO, adding one insert operation that uses the
 * mapped statement Alarm_insert.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.AlarmDao;
import com.solbetix.base.model.Alarm;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class AlarmDaoIbatisImpl extends BaseDaoImpl implements AlarmDao {

	public void insert(Alarm alarm) throws IctException {
		insert("Alarm_insert", alarm);
	}   
}
