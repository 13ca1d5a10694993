/*
 * Declares the queries behind scheduled locating. Two take a schedule id: one returns terminal ids
 * and the other a job item. Two take no arguments and return lists of schedules.
 */
package com.solbetix.base.service;

import com.solbetix.base.common.quartz.LocatingJobItem;
import com.solbetix.base.model.LocationSchedule;

import java.util.List;

/**
 * 定时定位方案service接口类
 *
 */
public interface LocScheduleService {

	List<Integer> findTerminalByScheduleId(Integer scheduleId);

	LocatingJobItem getLocatingJobItemById(Integer scheduleId);

	/**
	 * 查询当前启用的定时定位方案
	 * @return
	 */
	List<LocationSchedule> findEnabledScheduleListByCondition();
	
	/**
	 * 查询所有启用的定时定位方案以及定时定位方案详细
	 * @return
	 */
	List<LocationSchedule> findEnabledScheduleList();
}
