/*
 * Inherits every operation, descriptor and send path. Only getSOAPVersion differs, and the
 * parent's private _invoke asks for it on each send, so requests go out as SOAP 1.2 with the same
 * SOAPAction.
 */
package com.solbetix.base.ws.voice.check;

/**
 * Axis client stub of the voiceprint service's Service1Soap12 port: the operations of
 * Service1SoapStub sent as SOAP 1.2.
 */
public class Service1Soap12Stub extends com.solbetix.base.ws.voice.check.Service1SoapStub {

    public Service1Soap12Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service);
    }

    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP12_CONSTANTS;
    }
}
