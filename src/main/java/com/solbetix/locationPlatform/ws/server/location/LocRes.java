/*
 * Remote interface with one call that delivers a location result and returns a string reply.
 */
package com.solbetix.locationPlatform.ws.server.location;

public interface LocRes extends java.rmi.Remote
{

	/**
	 * @param locationResponseRequest
	 */

	public java.lang.String locationResponse(
			com.solbetix.locationPlatform.ws.server.location.LocationResponseRequest locationResponseRequest)
			throws java.rmi.RemoteException;

}
