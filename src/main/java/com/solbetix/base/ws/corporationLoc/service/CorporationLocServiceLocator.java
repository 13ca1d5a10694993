/*
 * Hands out a fresh CorporationLocSoapBindingStub for the given address on each call, using this
 * locator as the stub's Service; nothing is cached between calls.
 */
package com.solbetix.base.ws.corporationLoc.service;

/**
 * Axis client locator of the CorporationLoc service (the caller gives the address).
 */
public class CorporationLocServiceLocator extends org.apache.axis.client.Service {

    public CorporationLocServiceLocator() {
    }

    public CorporationLoc_PortType getCorporationLoc(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            CorporationLocSoapBindingStub _stub = new CorporationLocSoapBindingStub(portAddress, this);
            _stub.setPortName("CorporationLoc");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // Returns null, not an exception, when the stub cannot be built.
            return null;
        }
    }
}
