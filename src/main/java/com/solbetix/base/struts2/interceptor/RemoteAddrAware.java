/*
 * Lets an implementer receive the client's remote address through a setter.
 */
package com.solbetix.base.struts2.interceptor;

public interface RemoteAddrAware {
    
    void setRemoteAddr(String remoteAddr);
}
