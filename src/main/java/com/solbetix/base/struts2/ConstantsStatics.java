/*
 * String key constants for the user session and the online-user manager and listener.
 */
package com.solbetix.base.struts2;

public interface ConstantsStatics {


    String USER_SESSION_KEY = "user_session";
    
    String ONLINE_USERS_MANAGER_KEY = "online_users_manager";
    
    String ONLINE_USERS_LISTENER_KEY = "online_users_listener";
}
