/*
 * JAX-RPC service view of the SMS endpoint, giving its default port address and port-type proxies
 * for that address or a supplied URL.
 */
package com.solbetix.base.ws.hysms.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SMSBehaviourProcessService extends Service {
  public String getSMSBehaviourProcessPortAddress();

  public SMSBehaviourProcessPortType getSMSBehaviourProcessPort() throws ServiceException;

  public SMSBehaviourProcessPortType getSMSBehaviourProcessPort(URL portAddress) throws ServiceException;
}
