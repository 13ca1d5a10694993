/*
 * Checks a login name with one count statement and maps the count to a status string.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;
import com.solbetix.platformService._interface.UserNameVerifyInterface;

/**
 * Bean "userNameVerifyInterface": "0" when no tb_user row has the login name, "2" when it is taken,
 * "1" when the check could not be made.
 */
public class UserNameVerifyImpl extends IctSqlMapClientDaoSupport implements UserNameVerifyInterface {

	public String userNameVerify(String userName) {
		try {
			// Any failure ends in the catch and gives "1", including a null count that throws when
			// it is unboxed.
			return (Integer) queryForObject("PlatformUser_countByUserName", userName) > 0 ? "2" : "0";
		} catch (Exception e) {
			logger.error("用户名校验失败", e);
			return "1";
		}
	}
}
