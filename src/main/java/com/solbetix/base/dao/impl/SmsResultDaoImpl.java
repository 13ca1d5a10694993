/*
 * Binds the generic base DAO to SmsResult records; its only own member is the fixed entity name.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.SmsResultDao;
import com.solbetix.base.model.SmsResult;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class SmsResultDaoImpl extends BaseDaoImpl<SmsResult> implements SmsResultDao {

	@Override
	public String getEntityName() {
		return "common_SmsResult";
	}
}
