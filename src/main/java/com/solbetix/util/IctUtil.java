/*
 * Static helpers for date formatting, with a new SimpleDateFormat on each call, and for a Spring
 * bean copy whose failure is wrapped in IctException.
 */
package com.solbetix.util;

import com.solbetix.core.exception.IctException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;

/**
 * 日期格式化与属性复制
 */
public class IctUtil {

	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static String formatDateTime(Date date) {
		return formatDate(date, DATETIME_PATTERN);
	}

	public static String formatDate(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 把 orig 中同名且类型相容的属性复制到 dest
	 */
	public static void copyProperties(Object dest, Object orig) throws IctException {
		try {
			// Spring takes the source first, so the two arguments are swapped here. Only
			// properties with a readable getter on orig and a writable setter on dest are copied.
			BeanUtils.copyProperties(orig, dest);
		} catch (BeansException e) {
			throw new IctException("复制属性失败", e);
		}
	}
}
