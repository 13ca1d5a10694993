/*
 * BaseDaoImpl for TermLogBean, differing only in its entity name common_TermLog.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.model.TermLogBean;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class TermLogDaoImpl extends BaseDaoImpl<TermLogBean> {

	@Override
	public String getEntityName() {
		return "common_TermLog";
	}
}
