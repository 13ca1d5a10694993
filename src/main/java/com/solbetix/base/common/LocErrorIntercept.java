/*
 * Keeps a static, shared map from locNum to LocErrorInterceptBean, filled from the
 * locErrorInterceptService bean, and answers which locCode applies to a given locNum.
 * judgeIntercept loads the map on first use while it is empty, and clear empties it so the next
 * judgeIntercept reloads it. getLocErrorInterceptMap builds an independent map from the same
 * source and leaves the cache untouched.
 */
package com.solbetix.base.common;

import com.solbetix.base.model.LocErrorInterceptBean;
import com.solbetix.base.service.LocErrorInterceptService;
import com.solbetix.core.BeanProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 定位失败提示List作成拦截器管理类
 */
public class LocErrorIntercept {
	private static Log logger = LogFactory.getLog(LocErrorIntercept.class);

	private static Map<String, LocErrorInterceptBean> interceptMap = new HashMap<String, LocErrorInterceptBean>();

	/**
	 * @param interceptMap
	 *            the interceptMap to set
	 */
	public static void setInterceptMap(
			Map<String, LocErrorInterceptBean> interceptMap) {
		// Replaces the map object itself, so later putMap, clear and lookups all act on the map
		// passed in.
		LocErrorIntercept.interceptMap = interceptMap;
	}

	/**
	 * @return the interceptMap
	 */
	public static Map<String, LocErrorInterceptBean> getInterceptMap() {
		return interceptMap;
	}

	public static void putMap(Map<String, LocErrorInterceptBean> map) {
		interceptMap.putAll(map);
	}

	public static void clear() {
		// Logs the size before and after clearing; the second logged value is 0.
		logger.info(interceptMap.size());
		interceptMap.clear();
		logger.info("LocErrorIntercept缓存清空！");
		logger.info(interceptMap.size());
	}

	public static void insertInterceptMap() {
		LocErrorInterceptService locErrorInterceptService = (LocErrorInterceptService) BeanProvider
				.getBean("locErrorInterceptService");
		List<LocErrorInterceptBean> locErrorInterceptList = locErrorInterceptService
				.getAll();

		for (LocErrorInterceptBean bean : locErrorInterceptList) {
			// Rows that share a locNum overwrite each other, so the last one returned by getAll
			// wins.
			interceptMap.put(bean.getLocNum(), bean);
		}
	}

	//返回错误码
	public static String judgeIntercept(String locNum) {
		// If the service returns no rows the map stays empty, so every later call queries the
		// service again.
		if (interceptMap.size() == 0) {
			insertInterceptMap();
		}

		LocErrorInterceptBean bean = (LocErrorInterceptBean) interceptMap
				.get(locNum);
		// null means the locNum has no entry; otherwise the bean's locCode is returned.
		return bean == null ? null : bean.getLocCode();
	}

	/**
	 * 返回一个MAP
	 * @return Map  <手机号码，bean>
	 * @throws Exception 
	 */
	public static Map<String, LocErrorInterceptBean> getLocErrorInterceptMap()
			throws Exception {
		//返回值
		Map<String, LocErrorInterceptBean> tempMap = new HashMap<String, LocErrorInterceptBean>();

		LocErrorInterceptService locErrorInterceptService = (LocErrorInterceptService) BeanProvider
				.getBean("locErrorInterceptService");
		List<LocErrorInterceptBean> locErrorInterceptList = locErrorInterceptService
				.getAll();

		for (LocErrorInterceptBean bean : locErrorInterceptList) {
			// Same overwrite rule as the cache: the last row for a locNum wins.
			tempMap.put(bean.getLocNum(), bean);
		}

		return tempMap;
	}

}
