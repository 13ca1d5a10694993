/*
 * Makes a new CorpReceiveSoapBindingStub for each given address, with this locator as its Service.
 * No address is stored, so each enterprise can be reached at its own URL.
 */
package com.solbetix.base.ws.corpReceive.service;

/**
 * Axis client locator for an enterprise CorpReceive port (the address comes from the enterprise record).
 */
public class CorpReceiveServiceLocator extends org.apache.axis.client.Service {

    public CorpReceiveServiceLocator() {
    }

    public CorpReceive_PortType getCorpReceive(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            CorpReceiveSoapBindingStub _stub = new CorpReceiveSoapBindingStub(portAddress, this);
            _stub.setPortName("CorpReceive");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
}
