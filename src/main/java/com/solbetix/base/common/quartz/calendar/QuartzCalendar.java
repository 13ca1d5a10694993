/*
 * A Quartz calendar that admits only instants lying inside one daily time window and falling a
 * whole number of intervals after the window start, all taken from its TimeLimit. compareTimeLimit
 * sorts an instant into one of three results: before the window, after it, or the remainder of its
 * offset from the start. isTimeIncluded accepts only a remainder of zero, and getNextIncludedTime
 * uses the same result to jump forward. The CronTrigger held alongside supplies the calendar name
 * under which the manager registers this calendar.
 */
package com.solbetix.base.common.quartz.calendar;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Calendar;
import org.quartz.CronTrigger;
import org.quartz.impl.calendar.BaseCalendar;

/**
 * 将日历类+时间限制+触发器类，通过该类绑定，给触发器设定指定工作日时间内的定时任务
 *
 */
@SuppressWarnings("all")
public class QuartzCalendar extends BaseCalendar implements Calendar, Serializable {

	private static final long serialVersionUID = 3538586901693499677L;
	private TimeLimit timeLimit;
	/**
	 * Carries the calendar name this calendar is registered under; the one-argument constructor
	 * leaves it null.
	 */
	private CronTrigger cronTrigger;
	private static Log logger = LogFactory.getLog(QuartzCalendar.class);

	public QuartzCalendar(TimeLimit timeLimitObject) {
		this.timeLimit = timeLimitObject;
	}

	public QuartzCalendar(TimeLimit timeLimitObject, CronTrigger cronTrigger) {
		this.timeLimit = timeLimitObject;
		this.cronTrigger = cronTrigger;
	}

	/**
	 * 得到下次执行的时间 当前时间与开始时间相差间隔的整数倍时，返回当前时间；在范围内但不是整数倍时，返回下一个执行点；在范围之后时，返回一周后的同一时刻；比较结果小于0时，返回当天该日历的开始时间
	 * 
	 * @param long timeStamp 要检索的时间戳值
	 * @return 时间戳值>=参数指定的时间戳的下一个包含时间
	 */
	public long getNextIncludedTime(long timeStamp) {
		int i = compareTimeLimit(new Date(timeStamp), this.timeLimit);
		if (i == 0) {
			return timeStamp;
		} else if (i > 0 && i != Integer.MAX_VALUE) {
			// Truncates to the whole second, then skips the rest of the interval; e.g. start
			// 08:00, interval 300 s, 08:07:30 gives remainder 150, so next is 08:10:00, which the
			// recursive call returns as is.
			long next = timeStamp - timeStamp % 1000 + (long) (this.timeLimit.getDelaySecond() - i) * 1000L;
			return getNextIncludedTime(next);
		} else if (i > 0) {
			// Past the window the result is the same instant seven days later, not the next window
			// start.
			java.util.Calendar c = java.util.Calendar.getInstance();
			c.setTime(new Date(timeStamp));
			c.add(java.util.Calendar.DAY_OF_MONTH, 7);
			return c.getTimeInMillis();
		} else {
			// Before the window the result is the window start on the same day, e.g. 06:30 with
			// start 08:00 gives 08:00.
			java.util.Calendar now = java.util.Calendar.getInstance();
			now.setTime(new Date(timeStamp));
			java.util.Calendar min = (java.util.Calendar) now.clone();
			min.set(java.util.Calendar.HOUR_OF_DAY, timeLimit.getStartHour());
			min.set(java.util.Calendar.MINUTE, timeLimit.getStartMin());
			min.set(java.util.Calendar.SECOND, 0);
			min.set(java.util.Calendar.MILLISECOND, 0);
			return min.getTimeInMillis();
		}
	}

	/**
	 * 判断timeStamp是否在timelimit指定的时间范围内，且与开始时间相差间隔的整数倍
	 * 
	 * @param long timeStamp 要检查的时间戳(毫秒)
	 * @return 如果包括参数，则返回true
	 */
	public boolean isTimeIncluded(long timeStamp) {
		// Only hour, minute and second count, so 08:10:00.500 is included when 08:10:00 is an
		// execution point.
		int i = compareTimeLimit(new Date(timeStamp), this.timeLimit);
		if (i == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 校验date是否在timelimit范围内
	 * 
	 * @param date
	 * @param timelimit
	 * @return -1: date 在 timelimit 之前 Integer.MAX_VALUE: date在timelimit之后 否则返回与开始时间之差对间隔取余的结果（0表示恰好到达执行点）
	 */
	private static int compareTimeLimit(Date date, TimeLimit timelimit) {
		// Clones keep the date of the given instant; only the time of day is replaced below.
		java.util.Calendar now = java.util.Calendar.getInstance();
		now.setTime(date);
		java.util.Calendar min = (java.util.Calendar) now.clone();
		java.util.Calendar max = (java.util.Calendar) now.clone();
		// 开始时间
		min.set(java.util.Calendar.HOUR_OF_DAY, timelimit.getStartHour());
		min.set(java.util.Calendar.MINUTE, timelimit.getStartMin());
		min.set(java.util.Calendar.SECOND, 0);
		min.set(java.util.Calendar.MILLISECOND, 0);
		// 结束时间
		max.set(java.util.Calendar.HOUR_OF_DAY, timelimit.getEndHour());
		max.set(java.util.Calendar.MINUTE, timelimit.getEndMin());
		// The end minute is inclusive: end 17:30 keeps 17:30:59.999 inside the window.
		max.set(java.util.Calendar.SECOND, 59);
		max.set(java.util.Calendar.MILLISECOND, 999);
		// 当前时间与开始时间，结束时间进行对比
		if (now.before(min)) {
			return -1;
		} else if (now.after(max)) {
			return Integer.MAX_VALUE;
		} else {
			int nh = now.get(java.util.Calendar.HOUR_OF_DAY);
			int nm = now.get(java.util.Calendar.MINUTE);
			int ns = now.get(java.util.Calendar.SECOND);

			int minh = min.get(java.util.Calendar.HOUR_OF_DAY);
			int minm = min.get(java.util.Calendar.MINUTE);
			int mins = min.get(java.util.Calendar.SECOND);
			// Offsets in seconds since midnight; since now lies in the window, ts - tms is
			// non-negative and the remainder falls between 0 and the interval minus one.
			int ts = nh * 60 * 60 + nm * 60 + ns;
			int tms = minh * 60 * 60 + minm * 60 + mins;
			return (ts - tms) % (timelimit.getDelaySecond());
		}

	}

	public TimeLimit getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(TimeLimit timeLimit) {
		this.timeLimit = timeLimit;
	}

	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof QuartzCalendar)) {
			return false;
		}
		QuartzCalendar quartzCalendar = (QuartzCalendar) obj;
		// Only the time limit is compared, not the trigger; the manager relies on this to decide a
		// stored calendar is unchanged.
		return quartzCalendar.getTimeLimit().equals(timeLimit);
	}

	public CronTrigger getCronTrigger() {
		return cronTrigger;
	}

	public void setCronTrigger(CronTrigger cronTrigger) {
		this.cronTrigger = cronTrigger;
	}
}
