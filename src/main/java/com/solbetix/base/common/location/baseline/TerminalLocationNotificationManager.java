/*
 * Declares remote operations to start and end location notifications. A geographical notification
 * takes addresses with latitude, longitude, radius, accuracy, an entering/leaving criterion, an
 * interval, a duration and an optional Integer report limit. A periodic notification takes an
 * accuracy, an interval and a duration. Both take a reference, and endNotification stops a
 * notification by its correlator.
 */
package com.solbetix.base.common.location.baseline;

public interface TerminalLocationNotificationManager extends java.rmi.Remote {
    public void startGeographicalNotification(com.solbetix.base.common.location.baseline.SimpleReference reference, org.apache.axis.types.URI[] address, float latitude, float longitude, float radius, 
			     float requestedAccuracy, com.solbetix.base.common.location.baseline.EnteringLeavingCriteria checkImmediate, boolean trackingAccuracy, 
			     com.solbetix.base.common.location.baseline.TimeMetric interval, com.solbetix.base.common.location.baseline.TimeMetric duration, java.lang.Integer maxNumberOfReports) throws java.rmi.RemoteException, PolicyException, ServiceException;
    public void startPeriodicNotification(com.solbetix.base.common.location.baseline.SimpleReference reference, org.apache.axis.types.URI[] address, int requestedAccurancy, TimeMetric interval, TimeMetric duration) throws java.rmi.RemoteException, PolicyException, ServiceException;
    public void endNotification(java.lang.String correlator) throws java.rmi.RemoteException, PolicyException, ServiceException;
}
