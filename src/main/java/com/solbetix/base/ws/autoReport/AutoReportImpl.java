/*
 * Validates a time window, then walks it in one-hour steps. For each step it draws a random send
 * count for each report and logs the plan line. Nothing is sent or stored here.
 */
package com.solbetix.base.ws.autoReport;

import com.solbetix.util.DateUtil;

import java.util.Date;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Bean autoReportImpl: plans the automatic reports of [stime, etime) hour by hour; in each hour
 * report i is sent a random number of times in [0, num_i). The plan is logged; "false" when a time
 * cannot be read or etime is not after stime.
 */
public class AutoReportImpl implements AutoReport {
	private static final Log logger = LogFactory.getLog(AutoReportImpl.class);

	/**
	 * One hour in milliseconds, the step between planned slots.
	 */
	private static final long SLOT_MS = 3600000L;

	/**
	 * One generator is shared by all calls on this bean.
	 */
	private Random random = new Random();

	public String autoReportNum(String stime, String etime, Integer num1, Integer num2, Integer num3, Integer num4) {
		Date start = DateUtil.getFTime(stime);
		Date end = DateUtil.getFTime(etime);
		// A null from DateUtil.getFTime means the text could not be read; an empty or reversed
		// window is rejected too, so the loop below always runs at least once.
		if (start == null || end == null || !end.after(start)) {
			logger.warn("自动上报时间不正确: " + stime + " - " + etime);
			return "false";
		}
		Integer[] nums = { num1, num2, num3, num4 };
		// The last slot may be partial: 08:00 to 10:30 gives slots at 08:00, 09:00 and 10:00.
		for (long slot = start.getTime(); slot < end.getTime(); slot += SLOT_MS) {
			StringBuilder plan = new StringBuilder("自动上报时段 ").append(new Date(slot)).append(':');
			for (int i = 0; i < nums.length; i++) {
				// nextInt(n) returns 0..n-1 and throws for n <= 0, hence the guard; num 3 yields
				// 0, 1 or 2, and num 1 always yields 0.
				int times = nums[i] == null || nums[i] <= 0 ? 0 : random.nextInt(nums[i]);
				plan.append(" 报表").append(i + 1).append('=').append(times);
			}
			logger.info(plan.toString());
		}
		return "true";
	}
}
