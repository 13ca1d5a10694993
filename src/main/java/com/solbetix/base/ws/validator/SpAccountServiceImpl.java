/*
 * Looks up one SP account by spid through the single iBATIS statement common_SpAccount_findBySpid.
 */
package com.solbetix.base.ws.validator;

import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;

public class SpAccountServiceImpl extends IctSqlMapClientDaoSupport implements SpAccountService {

	/**
	 * null when the SP is unknown.
	 */
	public SpAccount getSpAccountBySpid(String spid) {
		return (SpAccount) queryForObject("common_SpAccount_findBySpid", spid);
	}
}
