/*
 * Tries each pattern in turn with a new non-lenient SimpleDateFormat and returns the first
 * success. A month of 13 fails instead of rolling over into the next year. DateFormat.parse may
 * ignore trailing text after a full match.
 */
package com.solbetix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期解析
 */
public class DateUtil {

	private static final String[] PATTERNS = { "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss" };

	/**
	 * 解析定位平台的应答时间 (yyyyMMddHHmmss 或 yyyy-MM-dd HH:mm:ss); 为空或无法解析时返回 null
	 */
	public static Date getFTime(String resTime) {
		if (resTime == null) {
			return null;
		}
		for (String pattern : PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			try {
				return format.parse(resTime.trim());
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return null;
	}
}
