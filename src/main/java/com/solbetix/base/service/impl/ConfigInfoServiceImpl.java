/*
 * Looks up configuration rows from a condition map through the generic findByCondition.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.model.ConfigInfo;
import com.solbetix.core.ConfigInfoService;
import com.solbetix.orm.ibatis.BaseServiceImpl;

import java.util.List;
import java.util.Map;

public class ConfigInfoServiceImpl extends BaseServiceImpl<ConfigInfo> implements ConfigInfoService {

	public List<ConfigInfo> findConfigInfoByType(Map condition) {
		return findByCondition(condition);
	}

	public String findConfigInfo(Map condition) {
		List<ConfigInfo> list = findByCondition(condition);
		// Only the first match counts. With several rows, the value depends on query order; with
		// no rows, the result is null.
		return list.isEmpty() ? null : list.get(0).getConfigValue();
	}
}
