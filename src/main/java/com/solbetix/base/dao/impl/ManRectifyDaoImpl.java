/*
 * Serves the ManRectifyDao interface entirely through BaseDaoImpl, under the entity name
 * ManRectify.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.model.ManRectify;
import com.solbetix.hxmap.dao.ManRectifyDao;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class ManRectifyDaoImpl extends BaseDaoImpl<ManRectify> implements ManRectifyDao {

	@Override
	public String getEntityName() {
		return "ManRectify";
	}
}
