/*
 * BaseDaoImpl for ConfigInfo, differing only in its entity name common_ConfigInfo.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.model.ConfigInfo;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class ConfigInfoDaoImpl extends BaseDaoImpl<ConfigInfo> {

	@Override
	public String getEntityName() {
		return "common_ConfigInfo";
	}
}
