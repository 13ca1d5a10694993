/*
 * Generic BaseDao access to location-error intercept beans, plus getAll, which returns every
 * stored one.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.LocErrorInterceptBean;
import com.solbetix.orm.ibatis.BaseDao;

import java.util.List;

public interface LocErrorInterceptDao extends BaseDao<LocErrorInterceptBean> {

	List<LocErrorInterceptBean> getAll();
}
