/*
 * Corporation lookups, plus a per-corporation location counter and a failure log. Reading the
 * counter gives null while no row exists, and setNowLocCountByCorpId creates that row, so a null
 * read is the case in which the row still has to be created.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.CorporationBean;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDao;

import java.util.Map;

public interface CorporationDao extends BaseDao<CorporationBean> {

	CorporationBean findCorporationBean(Map<String, String> map) throws IctException;

	/** null when the corporation has no counter row yet */
	Integer getNowLocCountByCorpId(Integer corpId) throws IctException;

	/** creates the counter row with 0 */
	void setNowLocCountByCorpId(Integer corpId) throws IctException;

	void insertLocFail(Map<String, String> map) throws IctException;
}
