/*
 * Plain holder pairing one location schedule with its list of schedule detail rows, so a scheduled
 * job can carry both as a single item. The two are set independently, and nothing here checks that
 * the details belong to the schedule.
 */
package com.solbetix.base.common.quartz;

import com.solbetix.base.model.LocationSchedule;
import com.solbetix.base.model.LocationScheduleDetail;

import java.util.List;

/**
 * 一个定位计划及其时间段，集群中的一个定时任务
 */
public class LocatingJobItem {
	private LocationSchedule locationSchedule;
	private List<LocationScheduleDetail> detailList;

	public LocationSchedule getLocationSchedule() {
		return locationSchedule;
	}

	public void setLocationSchedule(LocationSchedule locationSchedule) {
		this.locationSchedule = locationSchedule;
	}

	public List<LocationScheduleDetail> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<LocationScheduleDetail> detailList) {
		this.detailList = detailList;
	}
}
