/*
 * Adapts the inherited TradeService stub to TradeService_PortType; the constructor only passes the
 * endpoint URL and the service to the superclass stub.
 */
package com.solbetix.base.ws.ismpb.service;

/**
 * Axis client stub of the CRM portal's TradeService port: cn.priritia.www.v3_0.TradeServiceSoapBindingStub
 * seen as TradeService_PortType.
 */
public class TradeServiceSoapBindingStub extends cn.priritia.www.v3_0.TradeServiceSoapBindingStub implements TradeService_PortType {

    public TradeServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service);
    }
}
