package com.solbetix.base.ws.corporationLoc.service;

/**
 * Axis client locator of the CorporationLoc service; each getter builds a new CorporationLocSoapBindingStub.
 */
public class CorporationLocServiceLocator extends org.apache.axis.client.Service implements com.solbetix.base.ws.corporationLoc.service.CorporationLocService {

    public CorporationLocServiceLocator() {
    }

    public CorporationLocServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public CorporationLocServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for CorporationLoc
    private java.lang.String CorporationLoc_address = "http://localhost:8080/ictmapserver/services/CorporationLoc";

    public java.lang.String getCorporationLocAddress() {
        return CorporationLoc_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String CorporationLocWSDDServiceName = "CorporationLoc";

    public java.lang.String getCorporationLocWSDDServiceName() {
        return CorporationLocWSDDServiceName;
    }

    public void setCorporationLocWSDDServiceName(java.lang.String name) {
        CorporationLocWSDDServiceName = name;
    }

    public com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType getCorporationLoc() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(CorporationLoc_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getCorporationLoc(endpoint);
    }

    public com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType getCorporationLoc(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solbetix.base.ws.corporationLoc.service.CorporationLocSoapBindingStub _stub = new com.solbetix.base.ws.corporationLoc.service.CorporationLocSoapBindingStub(portAddress, this);
            _stub.setPortName(getCorporationLocWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setCorporationLocEndpointAddress(java.lang.String address) {
        CorporationLoc_address = address;
    }

    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solbetix.base.ws.corporationLoc.service.CorporationLocSoapBindingStub _stub = new com.solbetix.base.ws.corporationLoc.service.CorporationLocSoapBindingStub(new java.net.URL(CorporationLoc_address), this);
                _stub.setPortName(getCorporationLocWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        if ("CorporationLoc".equals(portName.getLocalPart())) {
            return getCorporationLoc();
        }
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://localhost:8080/ictmapserver/services/CorporationLoc", "CorporationLocService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://localhost:8080/ictmapserver/services/CorporationLoc", "CorporationLoc"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        if ("CorporationLoc".equals(portName)) {
            setCorporationLocEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
