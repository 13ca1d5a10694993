/*
 * Loads one Railings record by id through a single-object mapped query, casting the untyped result
 * to Railings.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.RailingsDao;
import com.solbetix.base.model.Railings;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class RailingsDaoIbatisImpl extends BaseDaoImpl implements RailingsDao {

	public Railings select(Integer railingsId) {
		Railings lro = (Railings) queryForObject("Railings_select", railingsId);
		return lro;
	}
}
