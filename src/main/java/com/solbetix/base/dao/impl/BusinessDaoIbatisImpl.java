/*
 * BaseDaoImpl for BusinessBean; its only behavior of its own is naming the entity common_Business.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.model.BusinessBean;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class BusinessDaoIbatisImpl extends BaseDaoImpl<BusinessBean> {

	@Override
	public String getEntityName() {
		return "common_Business";
	}

}
