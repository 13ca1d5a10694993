/*
 * Describes one weekly time window for a scheduled job: its weekday, start and end hour and
 * minute, interval in seconds, a description and the cron expression that drives its trigger.
 */
package com.solbetix.base.common.quartz.calendar;

import java.io.Serializable;

public interface TimeLimit extends Serializable {
	/**
	 * 星期
	 */
	public abstract int getWeekday();

	/**
	 * 开始时间（时）
	 */
	public abstract Integer getStartHour();

	/**
	 * 开始时间（分）
	 */
	public abstract Integer getStartMin();

	/**
	 * 结束时间（时）
	 */
	public abstract Integer getEndHour();

	/**
	 * 结束时间（分）
	 */
	public abstract Integer getEndMin();

	/**
	 * 定位时间间隔（秒）
	 */
	public abstract Integer getDelaySecond();

	/**
	 * 描述
	 */
	public abstract String getDescription();
	
	/**
	 * cron表达式
	 */
	public abstract String getCronExp();

}
