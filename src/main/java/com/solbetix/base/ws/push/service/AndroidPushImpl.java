/*
 * Server-side class for the push port: it implements the three operations declared by
 * AndroidPush_PortType, whose bodies take their arguments and return without producing a result.
 */
package com.solbetix.base.ws.push.service;

import java.rmi.RemoteException;

public class AndroidPushImpl implements AndroidPush_PortType {
	public void sendNotifications(String apiKey, String username, String title,String message, String uri) throws RemoteException
	{
		
	}
	public void sendAllBroadcast(String apiKey, String title,String message, String uri) throws RemoteException
	{
		
	}
	public void sendBroadcast(String apiKey, String title,String message, String uri) throws RemoteException
	{
		
	}
}
