/*
 * Orders QuartzCalendars by the weekday of their time limit, ascending, by subtracting the two
 * weekday values.
 */
package com.solbetix.base.common.quartz.cluster;

import com.solbetix.base.common.quartz.calendar.QuartzCalendar;

import java.util.Comparator;

/**
 * 日历类 比较器
 * 
 */
public class CalendarComparator implements Comparator<QuartzCalendar> {

	public int compare(QuartzCalendar o1, QuartzCalendar o2) {
		return o1.getTimeLimit().getWeekday() - o2.getTimeLimit().getWeekday();
	}

}
