/*
 * Null-safe wrapper over AbstractUserSession.getUserSession's chain search.
 */
package com.solbetix.core;

public final class UserSessionHelper {
    /**
     * 判断 UserSession 链中是否存在与 clazz 匹配的会话
     */
    public static boolean match(AbstractUserSession userSession, Class clazz) {

        // A null session counts as no match rather than throwing.
        if (userSession == null) {
            return false;
        }

        if (userSession.getUserSession(clazz) == null) {
            return false;
        }
        return true;
    }
}
