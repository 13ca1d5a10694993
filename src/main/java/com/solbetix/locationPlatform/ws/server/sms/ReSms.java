/*
 * Remote interface with one call that passes an incoming SMS and returns a string reply.
 */
package com.solbetix.locationPlatform.ws.server.sms;

public interface ReSms extends java.rmi.Remote
{

	/**
	 * @param receiveSMSRequest
	 */

	public java.lang.String receiveSMS(
			com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest receiveSMSRequest)
			throws java.rmi.RemoteException;

}
