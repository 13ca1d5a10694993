/*
 * Assembles scheduled locating plans from two DAOs, one for schedules and their terminals and one
 * for schedule details. Both DAOs come in through plain setters and must be set before any query
 * runs. findEnabledScheduleList joins enabled details onto enabled schedules in memory, while
 * getLocatingJobItemById pairs one schedule with its details.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.common.quartz.LocatingJobItem;
import com.solbetix.base.dao.LocScheduleDao;
import com.solbetix.base.dao.LocScheduleDetailDao;
import com.solbetix.base.model.LocationSchedule;
import com.solbetix.base.model.LocationScheduleDetail;
import com.solbetix.base.service.LocScheduleService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定时定位方案service接口实现类
 */
public class LocScheduleServiceImpl implements LocScheduleService {
	private LocScheduleDao locScheduleDao;

	private LocScheduleDetailDao locScheduleDetailDao;

	public List<Integer> findTerminalByScheduleId(Integer scheduleId) {
		return locScheduleDao.findTerminalByScheduleId(scheduleId);
	}

	public List<LocationSchedule> findEnabledScheduleListByCondition() {
		Map condition = new HashMap();
		condition.put("enable", 1);
		return locScheduleDao.findLocationScheduleListByCondition(condition);
	}

	public LocatingJobItem getLocatingJobItemById(Integer id) {
		LocatingJobItem locatingJobItem = new LocatingJobItem();
		locatingJobItem.setLocationSchedule(locScheduleDao.findLocationScheduleById(id));
		// The item is returned with whatever the two separate lookups by id produce.
		locatingJobItem.setDetailList(locScheduleDetailDao.findAllLocationScheduleDetailListByScheduleId(id));
		return locatingJobItem;
	}

	public List<LocationSchedule> findEnabledScheduleList() {
		List<LocationScheduleDetail> details = locScheduleDetailDao.findAllEnabledLocationScheduleDetail();
		List<LocationSchedule> schedules = findEnabledScheduleListByCondition();
		// Schedules are indexed by id so each detail finds its parent with one lookup instead of a
		// scan.
		Map<Integer, LocationSchedule> map = new HashMap<Integer, LocationSchedule>();
		for (LocationSchedule schedule : schedules) {
			map.put(schedule.getId(), schedule);
		}
		for (LocationScheduleDetail detail : details) {
			// Details whose schedule is not among the enabled ones are dropped. For example,
			// schedules 1 and 2 with details for 1, 1 and 3 leave schedule 1 with two details,
			// schedule 2 with none, and the detail for 3 discarded. Each schedule's getDetails
			// list must be non-null for the add to work.
			if (map.containsKey(detail.getScheduleId())) {
				map.get(detail.getScheduleId()).getDetails().add(detail);
			}
		}
		// The returned list holds the same objects the map filled, so the details are already
		// attached.
		return schedules;
	}

	public LocScheduleDao getLocScheduleDao() {
		return locScheduleDao;
	}

	public void setLocScheduleDao(LocScheduleDao locScheduleDao) {
		this.locScheduleDao = locScheduleDao;
	}

	public LocScheduleDetailDao getLocScheduleDetailDao() {
		return locScheduleDetailDao;
	}

	public void setLocScheduleDetailDao(LocScheduleDetailDao locScheduleDetailDao) {
		this.locScheduleDetailDao = locScheduleDetailDao;
	}

}
