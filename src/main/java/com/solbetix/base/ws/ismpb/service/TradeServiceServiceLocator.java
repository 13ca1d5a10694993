/*
 * Hands out TradeService stubs for a given URL, using this locator as the service and the
 * inherited WSDD service name as the port name; an AxisFault while building the stub returns null.
 */
package com.solbetix.base.ws.ismpb.service;

/**
 * Axis client locator of the CRM portal's TradeService (cn.priritia.www.v3_0.TradeServiceServiceLocator)
 * handing out TradeService_PortType stubs.
 */
public class TradeServiceServiceLocator extends cn.priritia.www.v3_0.TradeServiceServiceLocator {

    public TradeService_PortType getTradeService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            TradeServiceSoapBindingStub _stub = new TradeServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getTradeServiceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
}
