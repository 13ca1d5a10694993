/*
 * SMS data access that supplies "common_SMS" as its entity name; every other operation comes from
 * the inherited iBatis base class.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.hxmap.dao.SMSDao;
import com.solbetix.base.model.SMS;

/** 
 * @ClassName: SMSDaoIbatisImpl 
 */
public class SMSDaoIbatisImpl extends com.solbetix.orm.ibatis.BaseDaoImpl<SMS> implements SMSDao {

	@Override
	public String getEntityName() {
		return "common_SMS";
	}

}
