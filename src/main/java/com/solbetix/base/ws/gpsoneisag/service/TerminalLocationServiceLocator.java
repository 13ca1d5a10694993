/*
 * Hands out TerminalLocation stubs bound to a stored endpoint address. The no-argument getter
 * parses the address last set through setTerminalLocationEndpointAddress. The URL variant builds
 * the stub with this locator as its service and names its port TerminalLocation.
 */
package com.solbetix.base.ws.gpsoneisag.service;

/**
 * Axis client locator for the TerminalLocation port; callers set the endpoint address before
 * asking for the port.
 */
public class TerminalLocationServiceLocator extends org.apache.axis.client.Service implements TerminalLocationService {

    public TerminalLocationServiceLocator() {
    }

    // Use to get a proxy class for TerminalLocation
    private java.lang.String TerminalLocation_address = "http://203.0.113.51/mtss2/services/TerminalLocation";

    public java.lang.String getTerminalLocationAddress() {
        return TerminalLocation_address;
    }

    public TerminalLocation_PortType getTerminalLocation() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // A malformed address surfaces as a javax.xml.rpc.ServiceException that wraps the
            // MalformedURLException.
            endpoint = new java.net.URL(TerminalLocation_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getTerminalLocation(endpoint);
    }

    public TerminalLocation_PortType getTerminalLocation(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            TerminalLocationBindingStub _stub = new TerminalLocationBindingStub(portAddress, this);
            _stub.setPortName("TerminalLocation");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub yields null instead of an exception, so callers
            // can get null back.
            return null;
        }
    }

    public void setTerminalLocationEndpointAddress(java.lang.String address) {
        // This affects only stubs created afterwards; an existing stub keeps the URL it was built
        // with.
        TerminalLocation_address = address;
    }
}
