/*
 * Stand-in for com.jshx.ictjs.httptransfer.session.SessionMaintain of the terminal XML-over-HTTP framework
 * (an outside library not in any registry): the terminals' login sessions, held in memory.
 * A SessionId is a random 15-character prefix followed by the user id (the commands read the terminal id
 * back with substring(15)); a session lapses after TIMEOUT_MILLIS without use.
 */
package com.jshx.ictjs.httptransfer.session;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionMaintain {

	/** Well above the terminals' report interval (INTERVAL, 30 minutes by default). */
	static final long TIMEOUT_MILLIS = 2 * 60 * 60 * 1000L;

	private static final int PREFIX_LENGTH = 15;

	private static final String PREFIX_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";

	private static final SessionMaintain INSTANCE = new SessionMaintain();

	private final SecureRandom random = new SecureRandom();

	/** SessionId -> time of last use. */
	private final Map<String, Long> sessions = new ConcurrentHashMap<String, Long>();

	public static SessionMaintain getInstance() {
		return INSTANCE;
	}

	/** Opens a session for the user and returns its SessionId. */
	public String create(String userId) {
		long now = System.currentTimeMillis();
		for (Iterator<Long> it = sessions.values().iterator(); it.hasNext();) {
			if (now - it.next() > TIMEOUT_MILLIS) {
				it.remove();
			}
		}
		String sessionId;
		do {
			StringBuilder prefix = new StringBuilder(PREFIX_LENGTH);
			for (int i = 0; i < PREFIX_LENGTH; i++) {
				prefix.append(PREFIX_CHARS.charAt(random.nextInt(PREFIX_CHARS.length())));
			}
			sessionId = prefix + userId;
		} while (sessions.putIfAbsent(sessionId, now) != null);
		return sessionId;
	}

	/** 0 when the session is logged in (its time of use is renewed), 1 when unknown, 2 when lapsed. */
	public int hasLogin(String sessionId) {
		Long lastUse = sessionId == null ? null : sessions.get(sessionId);
		if (lastUse == null) {
			return 1;
		}
		long now = System.currentTimeMillis();
		if (now - lastUse > TIMEOUT_MILLIS) {
			sessions.remove(sessionId);
			return 2;
		}
		sessions.put(sessionId, now);
		return 0;
	}
}
