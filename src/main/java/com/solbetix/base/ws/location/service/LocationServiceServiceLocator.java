/*
 * Builds LocationService stubs for a given endpoint URL and names their port LocationService; if
 * building a stub throws an AxisFault, getLocationService returns null instead.
 */
package com.solbetix.base.ws.location.service;

/**
 * Axis client locator for the LocationService port.
 */
public class LocationServiceServiceLocator extends org.apache.axis.client.Service {

    public LocationServiceServiceLocator() {
    }

    public LocationService getLocationService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            LocationServiceSoapBindingStub _stub = new LocationServiceSoapBindingStub(portAddress, this);
            _stub.setPortName("LocationService");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
}
