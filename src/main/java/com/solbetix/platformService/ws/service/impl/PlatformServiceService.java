/*
 * Declares the JAX-RPC service contract for obtaining PlatformService_PortType stubs, either at
 * the stored address or at an explicit URL.
 */
package com.solbetix.platformService.ws.service.impl;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface PlatformServiceService extends Service {
	public String getPlatformServiceAddress();
	public PlatformService_PortType getPlatformService() throws ServiceException;
	public PlatformService_PortType getPlatformService(URL portAddress) throws ServiceException;
}
