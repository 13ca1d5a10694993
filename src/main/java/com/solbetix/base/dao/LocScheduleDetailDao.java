/*
 * Read access to schedule detail rows: either all the rows of one schedule, or every enabled row.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.LocationScheduleDetail;

import java.util.List;

public interface LocScheduleDetailDao {

	List<LocationScheduleDetail> findAllLocationScheduleDetailListByScheduleId(Integer scheduleId);

	List<LocationScheduleDetail> findAllEnabledLocationScheduleDetail();
}
