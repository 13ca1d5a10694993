/*
 * JAX-RPC service interface for the job-management endpoint, giving its configured address and
 * client proxies bound to it or to a supplied URL.
 */
package com.solbetix.base.ws.quartz.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface LocationQuartzService extends Service {
    public String getLocationQuartzAddress();

    public LocationQuartz getLocationQuartz() throws ServiceException;

    public LocationQuartz getLocationQuartz(URL portAddress) throws ServiceException;
}
