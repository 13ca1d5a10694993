/*
 * Location persistence on top of the generic BaseDao: lookup by a list of ids, single and list
 * inserts, the newest recent fix of one IMSI, and locations that have no place name. The two
 * insert overloads are chosen at compile time by argument type, so passing a ManRectifyBean writes
 * a manual-rectify record instead of a location.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.Location;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDao;

import java.util.List;
import java.util.Map;

public interface LocationDao extends BaseDao<Location> {

	List<Location> findInIds(List<Integer> ids);

	void insert(Location location) throws IctException;

	/** 保存人工纠偏地名 (tb_man_rectify) */
	void insert(ManRectifyBean manRectifyBean) throws IctException;

	void inserts(List<Location> locationList) throws IctException;

	/** newest successful fix of locImsi within the last agoMin minutes */
	Location queryNewly(String locImsi, String agoMin);

	List<Location> findAllNullPlaceName(Map condition);
}
