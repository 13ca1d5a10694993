/*
 * Keeps one endpoint address for each of two ports and builds a new stub for a port on every
 * getter call. The stub gets this locator as its service, so the RpcBindingStub constructor sets
 * this locator's type mapping version. Setting an address affects only stubs built afterwards.
 * Both ports return the same port interface and differ only in the SOAP version their stub sends.
 */
package com.solbetix.base.ws.voice.check;

/**
 * Axis client locator of the voiceprint service (Service1, namespace http://tempuri.org/) with its
 * two ports, Service1Soap (SOAP 1.1) and Service1Soap12 (SOAP 1.2); each getter builds a new stub.
 */
public class Service1Locator extends org.apache.axis.client.Service implements com.solbetix.base.ws.voice.check.Service1 {

    private static final java.lang.String NS = "http://tempuri.org/";

    public Service1Locator() {
    }

    public Service1Locator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Use to get a proxy class for Service1Soap and Service1Soap12
    private java.lang.String Service1Soap_address = "http://localhost:8080/ictmapserver/services/Service1";

    private java.lang.String Service1Soap12_address = "http://localhost:8080/ictmapserver/services/Service1";

    public java.lang.String getService1SoapAddress() {
        return Service1Soap_address;
    }

    public java.lang.String getService1Soap12Address() {
        return Service1Soap12_address;
    }

    public void setService1SoapEndpointAddress(java.lang.String address) {
        Service1Soap_address = address;
    }

    public void setService1Soap12EndpointAddress(java.lang.String address) {
        Service1Soap12_address = address;
    }

    public com.solbetix.base.ws.voice.check.Service1Soap_PortType getService1Soap() throws javax.xml.rpc.ServiceException {
        // The stored address is parsed again on each call, and a malformed one becomes a
        // ServiceException.
        return getService1Soap(url(Service1Soap_address));
    }

    public com.solbetix.base.ws.voice.check.Service1Soap_PortType getService1Soap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // setPortName stores the name that createCall later copies onto each Call. An
            // AxisFault while building the stub returns null instead of throwing, so callers must
            // check the result.
            com.solbetix.base.ws.voice.check.Service1SoapStub _stub = new com.solbetix.base.ws.voice.check.Service1SoapStub(portAddress, this);
            _stub.setPortName("Service1Soap");
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public com.solbetix.base.ws.voice.check.Service1Soap_PortType getService1Soap12() throws javax.xml.rpc.ServiceException {
        return getService1Soap12(url(Service1Soap12_address));
    }

    public com.solbetix.base.ws.voice.check.Service1Soap_PortType getService1Soap12(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // Same as getService1Soap, but this stub sends SOAP 1.2. The return type is still the
            // shared port interface.
            com.solbetix.base.ws.voice.check.Service1Soap12Stub _stub = new com.solbetix.base.ws.voice.check.Service1Soap12Stub(portAddress, this);
            _stub.setPortName("Service1Soap12");
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    private static java.net.URL url(java.lang.String address) throws javax.xml.rpc.ServiceException {
        try {
            return new java.net.URL(address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName(NS, "Service1");
    }

    public java.util.Iterator getPorts() {
        // A new set is built on each call, and HashSet gives the two port names no fixed order.
        java.util.HashSet ports = new java.util.HashSet();
        ports.add(new javax.xml.namespace.QName(NS, "Service1Soap"));
        ports.add(new javax.xml.namespace.QName(NS, "Service1Soap12"));
        return ports.iterator();
    }
}
