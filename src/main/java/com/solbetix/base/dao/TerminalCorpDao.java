/*
 * Terminal-corporation lookup by a parameter map, plus insertion of a location-failure record
 * built from a string map.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDao;

import java.util.Map;

public interface TerminalCorpDao extends BaseDao<TerminalCorpBean> {

	TerminalCorpBean getBean(Map<String, String> map) throws IctException;

	void insertLocFail(Map<String, String> map) throws IctException;
}
