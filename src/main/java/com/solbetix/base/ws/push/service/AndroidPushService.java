/*
 * JAX-RPC service interface that reports the push endpoint address and returns port proxies,
 * either for that address or for a caller-given URL.
 */
package com.solbetix.base.ws.push.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface AndroidPushService extends Service {
    public String getAndroidPushAddress();

    public AndroidPush_PortType getAndroidPush() throws ServiceException;

    public AndroidPush_PortType getAndroidPush(URL portAddress) throws ServiceException;
}
