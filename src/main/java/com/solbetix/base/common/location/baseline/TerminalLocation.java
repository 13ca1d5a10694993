/*
 * Declares remote location queries: one address with requested and acceptable accuracy, a
 * terminal's distance from a latitude/longitude point, and a group of addresses in one call, each
 * able to throw policy or service exceptions.
 */
package com.solbetix.base.common.location.baseline;

public interface TerminalLocation extends java.rmi.Remote {
    public LocationInfo getLocation(org.apache.axis.types.URI address, int requestedAccuracy, int acceptableAccuracy) throws java.rmi.RemoteException, PolicyException, ServiceException;
    public int getTerminalDistance(org.apache.axis.types.URI address, float latitude, float longitude) throws java.rmi.RemoteException, PolicyException, ServiceException;
    public LocationData[] getLocationForGroup(org.apache.axis.types.URI[] address, int requestedAccuracy, int acceptableAccuracy) throws java.rmi.RemoteException, PolicyException, ServiceException;
}
