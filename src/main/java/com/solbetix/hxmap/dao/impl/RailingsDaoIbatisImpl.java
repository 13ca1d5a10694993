/*
 * Loads one Railings through the inherited queryForObject on "Railings_select", passing the id as
 * the parameter and casting the result.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.base.model.Railings;
import com.solbetix.hxmap.dao.RailingsDao;

/** 
 * @ClassName: RailingsDaoIbatisImpl 
 */
public class RailingsDaoIbatisImpl extends com.solbetix.orm.ibatis.BaseDaoImpl implements RailingsDao {

	/**
	 * 根据ID查询围栏对象
	 */
	public Railings select(String monitorId) {
		return (Railings) queryForObject("Railings_select",monitorId);
	}

}
