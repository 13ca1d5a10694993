/*
 * Applies batches of platform users to tb_user. Each public method loops over the list, runs one
 * mapped statement per user, and returns "0" or a summary naming the user ids that were skipped.
 * toMap builds the parameter map shared by insert and update, and userAdd draws each new row id
 * from IDgenerator.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.core.IDgenerator;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;
import com.solbetix.platformService._interface.UserSynInterface;
import com.solbetix.platformService.common.PlatformConstants;
import com.solbetix.platformService.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bean "userSynInterface": keeps tb_user in step with the platform's users. Returns "0", or the
 * reason that becomes the reply's Summary.
 */
public class UserSynImpl extends IctSqlMapClientDaoSupport implements UserSynInterface {

	public String userAdd(List<UserInfo> userInfos, String streamNo, String spId, String spPassword) {
		StringBuilder failed = new StringBuilder();
		try {
			for (UserInfo info : userInfos) {
				// Existence is checked by user id before the insert: an existing id is reported
				// rather than overwritten, and the loop goes on to the next user.
				if ((Integer) queryForObject("PlatformUser_count", info.getUserId()) > 0) {
					failed.append(' ').append(info.getUserId());
					continue;
				}
				Map<String, Object> user = toMap(info, streamNo, spId);
				// The row id is drawn from IDgenerator under tb_user and is separate from the
				// platform's userId.
				user.put("id", IDgenerator.gettNextID("tb_user"));
				insert("PlatformUser_insert", user);
			}
		} catch (Exception e) {
			logger.error("用户新增失败", e);
			// The first exception ends the batch, and the reply carries only the error code text,
			// dropping the ids already collected.
			return PlatformConstants.DB_EXCP_INSERT + "数据库插入异常";
		}
		// For example, users u1 and u3 already present give 用户已存在: u1 u3, and an empty list gives
		// "0".
		return failed.length() == 0 ? "0" : "用户已存在:" + failed;
	}

	public String userUpdate(List<UserInfo> userInfos, String streamNo, String spId, String spPassword) {
		StringBuilder failed = new StringBuilder();
		try {
			for (UserInfo info : userInfos) {
				// A zero row count means no row matched this user, so the user's id is reported.
				if (update("PlatformUser_update", toMap(info, streamNo, spId)) == 0)
					failed.append(' ').append(info.getUserId());
			}
		} catch (Exception e) {
			logger.error("用户修改失败", e);
			return PlatformConstants.DB_EXCP_MODIFY + "数据库更新异常";
		}
		return failed.length() == 0 ? "0" : "用户不存在:" + failed;
	}

	public String userDelete(List<UserInfo> userInfos, String streamNo, String spId, String spPassword) {
		StringBuilder failed = new StringBuilder();
		try {
			for (UserInfo info : userInfos) {
				// The delete is keyed by userId alone, and a zero count reports that id.
				if (delete("PlatformUser_delete", info.getUserId()) == 0)
					failed.append(' ').append(info.getUserId());
			}
		} catch (Exception e) {
			logger.error("用户删除失败", e);
			return PlatformConstants.DB_EXCP_DELETE + "数据库删除异常";
		}
		return failed.length() == 0 ? "0" : "用户不存在:" + failed;
	}

	/**
	 * Puts streamNo and spId next to the user's three fields. The same map shape feeds both the
	 * insert and the update statements.
	 */
	private Map<String, Object> toMap(UserInfo info, String streamNo, String spId) {
		Map<String, Object> user = new HashMap<String, Object>();
		user.put("userName", info.getUserName());
		user.put("userId", info.getUserId());
		user.put("deptId", info.getDeptId());
		user.put("streamNo", streamNo);
		user.put("spId", spId);
		return user;
	}
}
