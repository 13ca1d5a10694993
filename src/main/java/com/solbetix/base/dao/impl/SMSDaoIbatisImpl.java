/*
 * Binds the generic base DAO to SMS records, overriding only the entity name it reports.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.SMSDao;
import com.solbetix.base.model.SMS;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class SMSDaoIbatisImpl extends BaseDaoImpl<SMS> implements SMSDao {

	@Override
	public String getEntityName() {
		return "common_SMS";
	}

}
