package com.solbetix.base.ws.mtss.notification;

/**
 * JAX-RPC service view of a customer's GPS-status notification endpoint.
 */
public interface GpsStatusNotificationPortTypeService extends javax.xml.rpc.Service {
    public java.lang.String getGpsStatusNotificationAddress();

    public com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType getGpsStatusNotification() throws javax.xml.rpc.ServiceException;

    public com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType getGpsStatusNotification(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
