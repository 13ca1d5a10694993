/*
 * Reads whitelist entries through named iBATIS statements inherited from
 * IctSqlMapClientDaoSupport: one lookup keyed by msid, and one listing every entry.
 */
package com.solbetix.base.common.location.filter;

import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;

import java.util.List;

public class WhitelistServiceImpl extends IctSqlMapClientDaoSupport implements WhitelistService {

	public Whitelist findWhitelistByMsid(String msid) {
		return (Whitelist) queryForObject("common_Whitelist_findByMsid", msid);
	}

	public List<Whitelist> findAllWhitelist() {
		return queryForList("common_Whitelist_findAll");
	}
}
