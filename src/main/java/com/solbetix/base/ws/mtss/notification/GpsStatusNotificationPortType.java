/*
 * Contract that GpsStatusNotificationBindingStub implements. The four arguments go on the wire in
 * this order, and status is a boxed Integer mapped to xsd:int.
 */
package com.solbetix.base.ws.mtss.notification;

/**
 * A customer's GPS-status notification port: told when a terminal's GPS status changes (timestamp,
 * transaction id, terminal number, status); answers a Response with a result code.
 */
public interface GpsStatusNotificationPortType extends java.rmi.Remote {
    public com.solbetix.base.ws.mtss.notification.Response gpsStatusUpdateNotifyReq(java.lang.String timeStamp, java.lang.String txId, java.lang.String msdn, java.lang.Integer status) throws java.rmi.RemoteException;
}
