/*
 * Client-side JAX-RPC service contract that hands out SmsSend proxies, at the configured address
 * or at a given port URL.
 */
package com.solbetix.base.ws.sms.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SmsSendService extends Service {
	public String getSmsSendAddress();

	public SmsSend getSmsSend()
			throws ServiceException;

	public SmsSend getSmsSend(URL portAddress)
			throws ServiceException;
}
