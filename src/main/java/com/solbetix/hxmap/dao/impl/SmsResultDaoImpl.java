/*
 * SmsResult data access that supplies "common_SmsResult" as its entity name and inherits
 * everything else.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.hxmap.dao.SmsResultDao;
import com.solbetix.base.model.SmsResult;

public class SmsResultDaoImpl extends com.solbetix.orm.ibatis.BaseDaoImpl<SmsResult> implements
		SmsResultDao {

	@Override
	public String getEntityName() {
		return "common_SmsResult";
	}
}
