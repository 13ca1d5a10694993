/*
 * Builds notification stubs against an address given for each call; unlike SmsSendServiceLocator,
 * it keeps no default address.
 */
package com.solbetix.base.ws.mtss.notification;

/**
 * Axis client locator of a customer's GPS-status notification endpoint (the caller gives the address).
 */
public class GpsStatusNotificationPortTypeServiceLocator extends org.apache.axis.client.Service {

    public GpsStatusNotificationPortTypeServiceLocator() {
    }

    public GpsStatusNotificationPortType getGpsStatusNotification(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            GpsStatusNotificationBindingStub _stub = new GpsStatusNotificationBindingStub(portAddress, this);
            // Names the port on the stub before it is handed out.
            _stub.setPortName("GpsStatusNotification");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // If building the stub raises an AxisFault, null is returned instead of an exception,
            // so callers must check the result.
            return null;
        }
    }
}
