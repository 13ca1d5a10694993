/*
 * Reads every LocErrorInterceptBean through the parameterless mapped query
 * LocErrorIntercept_select and returns the resulting list as is, with no filtering here.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.LocErrorInterceptDao;
import com.solbetix.base.model.LocErrorInterceptBean;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.List;

public class LocErrorInterceptDaoImpl extends BaseDaoImpl<LocErrorInterceptBean> implements LocErrorInterceptDao{

	public List<LocErrorInterceptBean> getAll() {
		List<LocErrorInterceptBean> list = queryForList("LocErrorIntercept_select");
		return  list;
	}


}
