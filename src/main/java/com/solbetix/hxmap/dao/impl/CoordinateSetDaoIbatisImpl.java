/*
 * Fetches CoordinateSet rows through the inherited queryForList, running the mapped statement
 * "CoordinateSet_query" with the given CoordinateSet as parameter object.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.base.model.CoordinateSet;
import com.solbetix.hxmap.dao.CoordinateSetDao;

import java.util.List;

/** 
 * @ClassName: CoordinateSetDaoIbatisImpl 
 */
public class CoordinateSetDaoIbatisImpl extends com.solbetix.orm.ibatis.BaseDaoImpl implements CoordinateSetDao {

	public List<CoordinateSet> query(CoordinateSet coordinateSet) {
		
		return queryForList("CoordinateSet_query",coordinateSet);
	}

}
