/*
 * Reads location schedule detail rows through named mapped queries from the base DAO, either all
 * rows for one schedule id or every enabled row.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.LocScheduleDetailDao;
import com.solbetix.base.model.LocationScheduleDetail;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.List;

public class locScheduleDetailDaoImpl extends BaseDaoImpl implements LocScheduleDetailDao {

	public List<LocationScheduleDetail> findAllLocationScheduleDetailListByScheduleId(Integer jobId) {
		return queryForList("customer_findLocationScheduleDetailByScheduleId",jobId);
	}

	/**
	 * Takes no parameter, so its result spans all schedules.
	 */
	public List<LocationScheduleDetail> findAllEnabledLocationScheduleDetail() {
		return queryForList("customer_findEnabledLocationScheduleDetail");
	}
}
