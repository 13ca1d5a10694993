package com.solbetix.base.ws.sms.service;

/**
 * Axis client locator of the SmsSend service; each getter builds a new SmsSendSoapBindingStub.
 */
public class SmsSendServiceLocator extends org.apache.axis.client.Service implements com.solbetix.base.ws.sms.service.SmsSendService {

    public SmsSendServiceLocator() {
    }

    public SmsSendServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public SmsSendServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SmsSend
    private java.lang.String SmsSend_address = "http://localhost:8080/ictmapserver/services/SmsSend";

    public java.lang.String getSmsSendAddress() {
        return SmsSend_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SmsSendWSDDServiceName = "SmsSend";

    public java.lang.String getSmsSendWSDDServiceName() {
        return SmsSendWSDDServiceName;
    }

    public void setSmsSendWSDDServiceName(java.lang.String name) {
        SmsSendWSDDServiceName = name;
    }

    public com.solbetix.base.ws.sms.service.SmsSend getSmsSend() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SmsSend_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSmsSend(endpoint);
    }

    public com.solbetix.base.ws.sms.service.SmsSend getSmsSend(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solbetix.base.ws.sms.service.SmsSendSoapBindingStub _stub = new com.solbetix.base.ws.sms.service.SmsSendSoapBindingStub(portAddress, this);
            _stub.setPortName(getSmsSendWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setSmsSendEndpointAddress(java.lang.String address) {
        SmsSend_address = address;
    }

    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (com.solbetix.base.ws.sms.service.SmsSend.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solbetix.base.ws.sms.service.SmsSendSoapBindingStub _stub = new com.solbetix.base.ws.sms.service.SmsSendSoapBindingStub(new java.net.URL(SmsSend_address), this);
                _stub.setPortName(getSmsSendWSDDServiceName());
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
        if ("SmsSend".equals(portName.getLocalPart())) {
            return getSmsSend();
        }
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://localhost:8080/ictmapserver/services/SmsSend", "SmsSendService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://localhost:8080/ictmapserver/services/SmsSend", "SmsSend"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        if ("SmsSend".equals(portName)) {
            setSmsSendEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
