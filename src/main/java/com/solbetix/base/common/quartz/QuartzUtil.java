/*
 * Static helper that turns a Quartz day-of-week number into its Chinese weekday name.
 */
package com.solbetix.base.common.quartz;

/**
 * quartz 相关的工具方法
 */
public class QuartzUtil {

	private static final String[] WEEK_DAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	/**
	 * @param dayOfWeek quartz 的星期（1 星期日 ... 7 星期六）
	 * @return 星期的中文名称，超出范围时为空串
	 */
	public static String getWeekDay(int dayOfWeek) {
		if (dayOfWeek < 1 || dayOfWeek > 7) {
			return "";
		}
		// The range check above keeps this index within 0..6; for example, 3 reads WEEK_DAYS[2].
		return WEEK_DAYS[dayOfWeek - 1];
	}
}
