/*
 * Builds Axis client stubs for the TerminalLocationNotificationManager port from an endpoint
 * address that can be changed. The no-argument getter parses the current address and passes it to
 * the URL overload, which creates the binding stub and names its port. A new address only affects
 * stubs obtained after it is set, because each stub is built with the URL it was given.
 */
package com.solbetix.base.common.location.baseline;

/**
 * Axis client locator for the TerminalLocationNotificationManager port; callers set the endpoint address
 * before asking for the port.
 */
public class TerminalLocationNotificationManagerServiceLocator extends org.apache.axis.client.Service implements TerminalLocationNotificationManagerService {

    public TerminalLocationNotificationManagerServiceLocator() {
    }

    // Use to get a proxy class for TerminalLocationNotificationManager
    private java.lang.String TerminalLocationNotificationManager_address = "http://203.0.113.50:9081/TerminalLocationNotificationManagerService";

    public java.lang.String getTerminalLocationNotificationManagerAddress() {
        return TerminalLocationNotificationManager_address;
    }

    public TerminalLocationNotificationManager getTerminalLocationNotificationManager() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(TerminalLocationNotificationManager_address);
        } catch (java.net.MalformedURLException e) {
            // A malformed address fails here, wrapped in a ServiceException, before any stub is
            // built.
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getTerminalLocationNotificationManager(endpoint);
    }

    public TerminalLocationNotificationManager getTerminalLocationNotificationManager(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            TerminalLocationNotificationManagerBindingStub _stub = new TerminalLocationNotificationManagerBindingStub(portAddress, this);
            _stub.setPortName("TerminalLocationNotificationManager");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // An AxisFault from the stub constructor yields null instead of an exception, so
            // callers must check the result.
            return null;
        }
    }

    public void setTerminalLocationNotificationManagerEndpointAddress(java.lang.String address) {
        TerminalLocationNotificationManager_address = address;
    }
}
