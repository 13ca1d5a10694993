/*
 * Inserts corporation locations through the CorpLocation_insert statement, singly or as a list.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.CorpLocationDao;
import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.List;

public class CorpLocationDaoImpl extends BaseDaoImpl implements CorpLocationDao {

	public void insert(CorpLocation location) throws IctException {
		insert("CorpLocation_insert", location);
	}

	public void inserts(List<CorpLocation> locations) throws IctException {
		// Each element is inserted as its own statement. An empty list inserts nothing. An
		// exception ends the loop, and the rows already inserted are not undone here.
		for (CorpLocation location : locations) {
			insert(location);
		}
	}
}
