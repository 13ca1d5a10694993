package com.solbetix.base.ws.circlejudge.service;

/**
 * Axis client locator of the circle-judge service; each getter builds a new CircleJudgeSoapBindingStub.
 */
public class CircleJudgeServiceLocator extends org.apache.axis.client.Service implements com.solbetix.base.ws.circlejudge.service.CircleJudgeService {

    public CircleJudgeServiceLocator() {
    }

    public CircleJudgeServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public CircleJudgeServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for CircleJudge
    private java.lang.String CircleJudge_address = "http://localhost:8080/ictjc/services/CircleJudge";

    public java.lang.String getCircleJudgeAddress() {
        return CircleJudge_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String CircleJudgeWSDDServiceName = "CircleJudge";

    public java.lang.String getCircleJudgeWSDDServiceName() {
        return CircleJudgeWSDDServiceName;
    }

    public void setCircleJudgeWSDDServiceName(java.lang.String name) {
        CircleJudgeWSDDServiceName = name;
    }

    public com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType getCircleJudge() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(CircleJudge_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getCircleJudge(endpoint);
    }

    public com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType getCircleJudge(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solbetix.base.ws.circlejudge.service.CircleJudgeSoapBindingStub _stub = new com.solbetix.base.ws.circlejudge.service.CircleJudgeSoapBindingStub(portAddress, this);
            _stub.setPortName(getCircleJudgeWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setCircleJudgeEndpointAddress(java.lang.String address) {
        CircleJudge_address = address;
    }

    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solbetix.base.ws.circlejudge.service.CircleJudgeSoapBindingStub _stub = new com.solbetix.base.ws.circlejudge.service.CircleJudgeSoapBindingStub(new java.net.URL(CircleJudge_address), this);
                _stub.setPortName(getCircleJudgeWSDDServiceName());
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
        if ("CircleJudge".equals(portName.getLocalPart())) {
            return getCircleJudge();
        }
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://localhost:8080/ictjc/services/CircleJudge", "CircleJudgeService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://localhost:8080/ictjc/services/CircleJudge", "CircleJudge"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        if ("CircleJudge".equals(portName)) {
            setCircleJudgeEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
