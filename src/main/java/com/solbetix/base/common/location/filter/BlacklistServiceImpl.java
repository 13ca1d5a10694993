/*
 * Reads blacklist entries through named iBATIS statements inherited from
 * IctSqlMapClientDaoSupport: one lookup keyed by msid, and one listing every entry.
 */
package com.solbetix.base.common.location.filter;

import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;

import java.util.List;

public class BlacklistServiceImpl extends IctSqlMapClientDaoSupport implements BlacklistService {

	public Blacklist findBlacklistByMsid(String msid) {
		return (Blacklist) queryForObject("common_Blacklist_findByMsid", msid);
	}

	public List<Blacklist> findAllBlacklist() {
		return queryForList("common_Blacklist_findAll");
	}
}
