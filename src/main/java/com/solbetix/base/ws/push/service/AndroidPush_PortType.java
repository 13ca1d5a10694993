/*
 * Remote interface of the push web service, implemented by the server class and by client stubs;
 * every operation returns nothing and may fail with RemoteException.
 */
package com.solbetix.base.ws.push.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AndroidPush_PortType extends Remote {
    public void sendNotifications(String apiKey, String username, String title, String message, String uri) throws RemoteException;
    public void sendAllBroadcast(String apiKey, String title, String message, String uri) throws RemoteException;
    public void sendBroadcast(String apiKey, String title, String message, String uri) throws RemoteException;
}
