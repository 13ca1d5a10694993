/*
 * Queries CoordinateSet rows, passing the given CoordinateSet object unchanged as the parameter of
 * the mapped query CoordinateSet_query.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.CoordinateSetDao;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.List;

public class CoordinateSetDaoIbatisImpl extends BaseDaoImpl implements CoordinateSetDao {

	public List<CoordinateSet> query(CoordinateSet poi){
		return queryForList("CoordinateSet_query", poi);
	}
}
