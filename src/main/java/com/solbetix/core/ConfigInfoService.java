package com.solbetix.core;

import com.solbetix.base.model.ConfigInfo;

import java.util.List;
import java.util.Map;

/**
 * Configuration values kept in the database, read by ConfigManager.
 */
public interface ConfigInfoService {
	/**
	 * @param condition configType
	 * @return every row of that type, never null
	 */
	List<ConfigInfo> findConfigInfoByType(Map condition);

	/**
	 * @param condition configType and configKey
	 * @return the value, or null when there is no such row
	 */
	String findConfigInfo(Map condition);
}
