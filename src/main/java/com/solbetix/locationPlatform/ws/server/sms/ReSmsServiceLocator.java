/*
 * Axis client-side locator that builds ReSmsSoap11Stub proxies for the ReSms port. It keeps two
 * mutable settings, the endpoint address and the WSDD port name, and each new stub gets the values
 * they hold at that moment. Lookup through the no-argument getter, by interface or by qualified
 * port name all lead to the same stub construction.
 */
package com.solbetix.locationPlatform.ws.server.sms;

public class ReSmsServiceLocator extends org.apache.axis.client.Service implements com.solbetix.locationPlatform.ws.server.sms.ReSmsService {

    public ReSmsServiceLocator() {
    }


    public ReSmsServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public ReSmsServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for ReSmsSoap11
    private java.lang.String ReSmsSoap11_address = "http://localhost:8080/ictmapserver/smsWs";

    public java.lang.String getReSmsSoap11Address() {
        return ReSmsSoap11_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String ReSmsSoap11WSDDServiceName = "ReSmsSoap11";

    public java.lang.String getReSmsSoap11WSDDServiceName() {
        return ReSmsSoap11WSDDServiceName;
    }

    public void setReSmsSoap11WSDDServiceName(java.lang.String name) {
        ReSmsSoap11WSDDServiceName = name;
    }

    public com.solbetix.locationPlatform.ws.server.sms.ReSms getReSmsSoap11() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // An address that is not a valid URL surfaces as a ServiceException that wraps the
            // MalformedURLException.
            endpoint = new java.net.URL(ReSmsSoap11_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getReSmsSoap11(endpoint);
    }

    public com.solbetix.locationPlatform.ws.server.sms.ReSms getReSmsSoap11(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solbetix.locationPlatform.ws.server.sms.ReSmsSoap11Stub _stub = new com.solbetix.locationPlatform.ws.server.sms.ReSmsSoap11Stub(portAddress, this);
            _stub.setPortName(getReSmsSoap11WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setReSmsSoap11EndpointAddress(java.lang.String address) {
        ReSmsSoap11_address = address;
    }


    @SuppressWarnings("unchecked")
	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts ReSms or any subtype of it, and any other interface falls through to the
            // exception below. A null class makes isAssignableFrom throw, and that is rethrown
            // wrapped.
            if (com.solbetix.locationPlatform.ws.server.sms.ReSms.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solbetix.locationPlatform.ws.server.sms.ReSmsSoap11Stub _stub = new com.solbetix.locationPlatform.ws.server.sms.ReSmsSoap11Stub(new java.net.URL(ReSmsSoap11_address), this);
                _stub.setPortName(getReSmsSoap11WSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    @SuppressWarnings("unchecked")
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with local name ReSmsSoap11 gets the
        // default stub. Other names get an interface-based stub relabelled with the given QName.
        if ("ReSmsSoap11".equals(inputPortName)) {
            return getReSmsSoap11();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://trace.priritia.cn/reSms", "ReSmsService");
    }

    private java.util.HashSet ports = null;

    @SuppressWarnings("unchecked")
	public java.util.Iterator getPorts() {
        // The set is built lazily on the first call and reused after that; it holds the single
        // ReSmsSoap11 port name.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://trace.priritia.cn/reSms", "ReSmsSoap11"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Matching is exact and case-sensitive, so any other name, null included, is rejected.
if ("ReSmsSoap11".equals(portName)) {
            setReSmsSoap11EndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // The namespace is ignored, and a null QName throws NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
