/*
 * Remote port interface with one request operation taking four strings and returning a string.
 */
package com.solbetix.base.ws.hysms.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SMSBehaviourProcessPortType extends Remote {
  public String request(String smsCode, String aName, String appCode, String content) throws RemoteException;
}
