/*
 * Alarm persistence on the shared iBatis base class: insert hands the Alarm to the inherited
 * insert under the mapped statement id "Alarm_insert".
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.base.model.Alarm;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.dao.AlarmDao;

public class AlarmDaoIbatisImpl extends com.solbetix.orm.ibatis.BaseDaoImpl implements AlarmDao {

	/**
	 * @see com.solbetix.hxmap.dao.AlarmDao#insert(com.solbetix.base.model.Alarm)
	 */
	@Override
	public void insert(Alarm alarm) throws IctException {
		insert("Alarm_insert", alarm);
	}
}
