/*
 * Remote contract met by both local implementations and by the client port: location of one
 * address, distance to a point and location of a group, each able to fail with remote, policy or
 * service faults.
 */
package com.solbetix.base.ws.cellid.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.apache.axis.types.URI;

public interface TerminalLocation_PortType extends Remote {
    public LocationInfo getLocation(URI address, int requestedAccuracy, int acceptableAccuracy) throws RemoteException,
            PolicyException, ServiceException;
    public int getTerminalDistance(URI address, float latitude, float longitude) throws RemoteException,
            PolicyException, ServiceException;
    public LocationData[] getLocationForGroup(URI[] addresses, int requestedAccuracy, int acceptableAccuracy)
            throws RemoteException, PolicyException, ServiceException;
}
