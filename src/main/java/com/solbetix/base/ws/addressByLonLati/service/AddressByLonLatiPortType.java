/*
 * Declares the single remote operation, findSymbol, shared by the server implementation and the
 * Axis client stub.
 */
package com.solbetix.base.ws.addressByLonLati.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * AddressByLonLatiPortType.java
 */
public interface AddressByLonLatiPortType extends Remote {

	public LocationInfo[] findSymbol(Point[] points, boolean isPoi, boolean isNeedFix, String streamNo)
            throws RemoteException;

}
