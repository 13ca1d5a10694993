/*
 * iBATIS-backed CorporationDao whose generic BaseDao operations use the entity name Corporation.
 * It adds named statements for the lookup by map, for the location counter and for failure
 * logging.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.CorporationDao;
import com.solbetix.base.model.CorporationBean;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.Map;

public class CorporationLocDaoImpl extends BaseDaoImpl<CorporationBean> implements CorporationDao {

	@Override
	public String getEntityName() {
		return "Corporation";
	}

	public CorporationBean findCorporationBean(Map<String, String> map) throws IctException {
		return (CorporationBean) queryForObject("Corporation_findBySpid", map);
	}

	public Integer getNowLocCountByCorpId(Integer corpId) throws IctException {
		// The cast expects the statement to return an Integer; when there is no row,
		// queryForObject gives null, the case in which setNowLocCountByCorpId creates the row.
		return (Integer) queryForObject("Corporation_getNowLocCount", corpId);
	}

	public void setNowLocCountByCorpId(Integer corpId) throws IctException {
		insert("Corporation_iniNowLocCount", corpId);
	}

	public void insertLocFail(Map<String, String> map) throws IctException {
		// This is the same LocFail_insert statement that TerminalCorpDaoImpl.insertLocFail uses,
		// so both write the same kind of failure record.
		insert("LocFail_insert", map);
	}
}
