/*
 * Remote operations of the Symbol service, each taking a longitude, a latitude and a
 * coordinate-conversion flag and returning a place name.
 */
package com.solbetix.base.ws.symbol.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SymbolSoap_PortType extends Remote {
	public String find(double lng, double lat, boolean mapcoordfixsw) throws RemoteException;

	public String findforbxyt(double lng, double lat, boolean mapcoordfixsw) throws RemoteException;
}
