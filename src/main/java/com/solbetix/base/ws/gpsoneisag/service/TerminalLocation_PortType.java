/*
 * Remote interface for the three location operations. TerminalLocationImpl implements it on the
 * server side and also gets a client stub of it to forward getLocation.
 */
package com.solbetix.base.ws.gpsoneisag.service;

public interface TerminalLocation_PortType extends java.rmi.Remote {
    public LocationInfo getLocation(org.apache.axis.types.URI terminalAddress, int requestedAccuracy, int acceptableAccuracy) throws java.rmi.RemoteException, PolicyException, ServiceException;
    public int getTerminalDistance(org.apache.axis.types.URI terminalAddress, float latitude, float longitude) throws java.rmi.RemoteException, PolicyException, ServiceException;
    public LocationData[] getLocationForGroup(org.apache.axis.types.URI[] groupAddress, int requestedAccuracy, int acceptableAccuracy) throws java.rmi.RemoteException, PolicyException, ServiceException;
}
