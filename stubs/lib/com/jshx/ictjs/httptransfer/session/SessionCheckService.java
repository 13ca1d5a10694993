/*
 * Stand-in for com.jshx.ictjs.httptransfer.session.SessionCheckService of the terminal XML-over-HTTP
 * framework (an outside library not in any registry): whether a terminal's SessionId is logged in.
 */
package com.jshx.ictjs.httptransfer.session;

public interface SessionCheckService {

	boolean checkSession(String sessionId);
}
