/*
 * Builds LocationTrans stubs for a given endpoint URL with the port name LocationTrans; an
 * AxisFault while building the stub makes getLocationTrans return null.
 */
package com.solbetix.base.ws.location.service;

/**
 * Axis client locator for the LocationTrans port.
 */
public class LocationTransServiceLocator extends org.apache.axis.client.Service {

    public LocationTransServiceLocator() {
    }

    public LocationTrans_PortType getLocationTrans(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            LocationTransSoapBindingStub _stub = new LocationTransSoapBindingStub(portAddress, this);
            _stub.setPortName("LocationTrans");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
}
