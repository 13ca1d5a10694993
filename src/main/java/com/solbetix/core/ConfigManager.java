/*
 * Reads configuration values keyed by type and key from the configInfoService bean, caching each
 * looked-up pair in memory until clear() is called. String lookups fall back to a default when the
 * stored value is null or empty. The Integer and Double variants parse that string, logging and
 * returning their own default when parsing fails. getProperties lists a whole type straight from
 * the service and bypasses the cache.
 */
package com.solbetix.core;

import com.solbetix.base.model.ConfigInfo;
import com.solbetix.core.exception.IctRuntimeException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConfigManager {
	private static final Log logger = LogFactory.getLog(ConfigManager.class);
	
	private static Map<String, String> properties = Collections.synchronizedMap(new HashMap<String, String>());

	public static String getProperty(String configType, String configKey, String defaultValue) {
		String value;
		
		// The cache key joins type and key with a hyphen, e.g. type sys and key timeout give
		// sys-timeout.
		if (properties.containsKey(configType + "-" + configKey)) {
			value = properties.get(configType + "-" + configKey);
		} else {
			value = getFromDB(configType, configKey);
			
			// A null result is cached too, so a missing entry is not queried again until clear().
			properties.put(configType + "-" + configKey, value);
		}
		
		if (value == null || "".equals(value)) {
			value = defaultValue;
		}

		return value;
	}
	
	public static List<ConfigInfo> getProperties(String configType) {
		ConfigInfoService configInfoService = BeanProvider.getBean("configInfoService");
		
        Map condition = new HashMap();
        condition.put("configType", configType);

        List<ConfigInfo> configInfos = configInfoService.findConfigInfoByType(condition);

        return configInfos;
	}

	public static String getProperty(String resource, String key) {
		return getProperty(resource, key, "");
	}

	public static Integer getInteger(String resource, String key) {
		return getInteger(resource, key, null);
	}

	public static Integer getInteger(String resource, String key, Integer defaultValue) {
		Integer result = defaultValue;
		try {
			// A missing or empty entry arrives here as an empty string, which Integer.valueOf
			// rejects, so the caller gets defaultValue plus an error log.
			result = Integer.valueOf(getProperty(resource, key));
		} catch (NumberFormatException e) {
			logger.error(resource + "中的" + key
					+ "必须为Integer");
		}
		return result;
	}

	public static Double getDouble(String resource, String key) {
		return getDouble(resource, key, null);
	}

	public static Double getDouble(String resource, String key, Double defaultValue) {
		Double result = defaultValue;
		try {
			result = Double.valueOf(getProperty(resource, key));
		} catch (NumberFormatException e) {
			logger.error(resource + "中的" + key
					+ "必须为double");
		}
		return result;
	}


	private static String getFromDB(String resource, String key) {
		ConfigInfoService configInfoService = BeanProvider.getBean("configInfoService");

		if(configInfoService == null) {
			logger.warn("com.solbetix.core.param.DataBaseParamReader中未注入configInfoService属性!");
			// Thrown before anything is cached, so the next getProperty call tries the service
			// again.
			throw new IctRuntimeException("com.solbetix.core.param.DataBaseParamReader中未注入configInfoService属性!");
		}

        Map condition = new HashMap();
        condition.put("configType", resource);
        condition.put("configKey", key);
        
        String value = configInfoService.findConfigInfo(condition);
		return value;
	}
	
	/**
	 * 清除内存参数
	 */
	public static void clear() {
		properties.clear();
		logger.info("清理 ConfigManager");
	}
}
