package com.solbetix.base.common.location.baseline;

/**
 * Axis client locator for the TerminalLocationNotification port; callers set the endpoint address
 * before asking for the port.
 */
public class TerminalLocationNotificationServiceLocator extends org.apache.axis.client.Service implements TerminalLocationNotificationService {

    public TerminalLocationNotificationServiceLocator() {
    }

    // Use to get a proxy class for TerminalLocationNotification
    private java.lang.String TerminalLocationNotification_address = "http://203.0.113.14:8888/";

    public java.lang.String getTerminalLocationNotificationAddress() {
        return TerminalLocationNotification_address;
    }

    public TerminalLocationNotification_PortType getTerminalLocationNotification() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(TerminalLocationNotification_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getTerminalLocationNotification(endpoint);
    }

    public TerminalLocationNotification_PortType getTerminalLocationNotification(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            TerminalLocationNotificationBindingStub _stub = new TerminalLocationNotificationBindingStub(portAddress, this);
            _stub.setPortName("TerminalLocationNotification");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setTerminalLocationNotificationEndpointAddress(java.lang.String address) {
        TerminalLocationNotification_address = address;
    }
}
