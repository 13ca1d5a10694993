/*
 * Treats a session as valid exactly when the SessionMaintain singleton's hasLogin returns 0 for
 * its id; every other code means the session is not logged in.
 */
package com.solbetix.base.service.impl;

import com.jshx.ictjs.httptransfer.session.SessionCheckService;
import com.jshx.ictjs.httptransfer.session.SessionMaintain;

public class SessionCheckServiceImpl implements SessionCheckService {
    public boolean checkSession(String sessionId) {
        SessionMaintain sessionMaintain = SessionMaintain.getInstance();
        int result = sessionMaintain.hasLogin(sessionId);
        if (result == 0) {
            return true;
        } else {
            return false;
        }
    }
}
