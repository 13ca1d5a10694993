/*
 * Serves the three LocationService calls by delegating straight to static LocationCenter methods,
 * with the same arguments and the same results.
 */
package com.solbetix.base.ws.location.service;

import com.solbetix.base.common.location.LocationCenter;
import com.solbetix.core.exception.IctException;

import java.rmi.RemoteException;

/**
 * Server side of LocationService (called by LocationManager through LOCATION_WS_URL): hands each
 * request to LocationCenter.
 */
public class LocationServiceImpl implements LocationService {

	public Object[] locationByUser(Object[] terminalIds, Integer deptId, Integer insertId) throws RemoteException {
		return LocationCenter.locationByUser(terminalIds, deptId, insertId);
	}

	public Integer location(Object[] locationIds) throws RemoteException {
		return LocationCenter.location(locationIds);
	}

	public Integer locationSpeed(String locNum, Integer deptId, Integer insertId) throws RemoteException {
		// An IctException from locationSpeed is wrapped in a RemoteException that keeps its
		// message and cause, so the remote caller sees a fault; the other two methods add no
		// handling of their own.
		try {
			return LocationCenter.locationSpeed(locNum, deptId, insertId);
		} catch (IctException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
}
