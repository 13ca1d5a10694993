/*
 * TerminalCorpDao over iBATIS. The bean is found by location number from the given map, and
 * failures are logged through the same LocFail_insert statement that CorporationLocDaoImpl uses.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.TerminalCorpDao;
import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.Map;

public class TerminalCorpDaoImpl extends BaseDaoImpl<TerminalCorpBean> implements TerminalCorpDao {

	@Override
	public String getEntityName() {
		return "TerminalCorp";
	}

	public TerminalCorpBean getBean(Map<String, String> map) throws IctException {
		return (TerminalCorpBean) queryForObject("TerminalCorp_findByLocNum", map);
	}

	public void insertLocFail(Map<String, String> map) throws IctException {
		insert("LocFail_insert", map);
	}
}
