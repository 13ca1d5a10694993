/*
 * Reuses every operation and the invoke sequence of SymbolSoap_BindingStub, and changes only the
 * SOAP version that invoke applies to each Call.
 */
package com.solbetix.base.ws.symbol.service;

/**
 * Axis client stub of the Symbol place-name service over SOAP 1.2: the operations of
 * SymbolSoap_BindingStub sent as SOAP 1.2.
 */
public class SymbolSoap12Stub extends com.solbetix.base.ws.symbol.service.SymbolSoap_BindingStub {

    public SymbolSoap12Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service);
    }

    /**
     * The parent's invoke calls getSOAPVersion on every request, so this override switches all
     * operations to SOAP 1.2.
     */
    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP12_CONSTANTS;
    }
}
