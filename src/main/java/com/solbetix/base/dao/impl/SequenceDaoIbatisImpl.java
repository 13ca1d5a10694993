/*
 * Sequence table access through the Spring SqlMapClientTemplate, using one named statement per
 * operation. The reads pass only the table name, while insert and update share a map holding both
 * the name and the value.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.SequenceDao;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;

import java.util.HashMap;
import java.util.Map;

public class SequenceDaoIbatisImpl extends IctSqlMapClientDaoSupport implements SequenceDao {

	public Integer getCurValueByName(String name) {
		// When no row matches, queryForObject returns null, and the cast passes that null through
		// to the caller.
		return (Integer) getSqlMapClientTemplate().queryForObject("Sequence_getCurValue", name);
	}

	public Integer getMaxValueByName(String name) {
		return (Integer) getSqlMapClientTemplate().queryForObject("Sequence_getMaxValue", name);
	}

	public void iniCurValueByName(String name, Integer value) {
		getSqlMapClientTemplate().insert("Sequence_insert", toMap(name, value));
	}

	public void updateCurValueByName(String name, Integer value) {
		getSqlMapClientTemplate().update("Sequence_update", toMap(name, value));
	}

	/**
	 * The keys name and value are the parameter names the insert and update statements read from
	 * this map.
	 */
	private Map<String, Object> toMap(String name, Integer value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("value", value);
		return map;
	}
}
