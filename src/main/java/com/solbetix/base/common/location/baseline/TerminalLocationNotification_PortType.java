/*
 * Declares the three callbacks a notification consumer receives: location reports with an
 * entering/leaving result, an error for one address with its reason, and the end of a
 * notification.
 */
package com.solbetix.base.common.location.baseline;

public interface TerminalLocationNotification_PortType extends java.rmi.Remote {
    public void locationNotification(java.lang.String correlator, com.solbetix.base.common.location.baseline.LocationInfo[] data, com.solbetix.base.common.location.baseline.EnteringLeavingCriteria checkResult) throws java.rmi.RemoteException;
    public void locationError(java.lang.String correlator, org.apache.axis.types.URI address, com.solbetix.base.common.location.baseline.ServiceError reason) throws java.rmi.RemoteException;
    public void locationEnd(java.lang.String address) throws java.rmi.RemoteException;
}
