/*
 * Tracks logged-in users by session. It keeps one entry per sessionId that holds the user ID; an
 * entry is added with addUser and removed only when the session still belongs to the same user.
 */
package com.solbetix.base.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 在线用户管理器。
 */
public class OnlineUserManager implements Serializable {
	private static final Log logger = LogFactory.getLog(OnlineUserManager.class);

	/**
	 * 在线用户列表，键为sessionId，值为用户ID。
	 */
	private Map<String, Integer> onlineUsers = new HashMap<String, Integer>();

	/**
	 * 添加在线用户。
	 * 
	 * @param sessionId
	 * @param userId
	 */
	public void addUser(String sessionId, Integer userId) {
		// A repeated sessionId replaces its previous user ID.
		onlineUsers.put(sessionId, userId);
	}

	/**
	 * 删除指定用户，仅当该session对应的用户一致时删除。
	 * 
	 * @param sessionId
	 * @param userId
	 */
	public void delUser(String sessionId, Integer userId) {
		// Objects.equals lets a null userId match a stored null; on a mismatch the entry stays in
		// place.
		if ((onlineUsers.containsKey(sessionId)) && Objects.equals(onlineUsers.get(sessionId), userId)) {
			onlineUsers.remove(sessionId);
		}
	}

	
	/**
	 * 获取所有在线用户列表。
	 * @return 返回所有在线用户。
	 */
	public List getOnlineUsers() {
		// Returns a new list, so changes to it do not affect the manager; a user with several
		// sessions appears once for each session.
		List<Integer> result = new ArrayList<Integer>();
		result.addAll(onlineUsers.values());
		return result;
	}
}
