package com.solbetix.base.ws.mtss.notification;

/**
 * Axis client locator of a customer's GPS-status notification endpoint; each getter builds a new
 * GpsStatusNotificationBindingStub.
 */
public class GpsStatusNotificationPortTypeServiceLocator extends org.apache.axis.client.Service implements com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortTypeService {

    public GpsStatusNotificationPortTypeServiceLocator() {
    }

    public GpsStatusNotificationPortTypeServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public GpsStatusNotificationPortTypeServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for GpsStatusNotification
    private java.lang.String GpsStatusNotification_address = "http://localhost:8080/mtss2/services/GpsStatusNotification";

    public java.lang.String getGpsStatusNotificationAddress() {
        return GpsStatusNotification_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String GpsStatusNotificationWSDDServiceName = "GpsStatusNotification";

    public java.lang.String getGpsStatusNotificationWSDDServiceName() {
        return GpsStatusNotificationWSDDServiceName;
    }

    public void setGpsStatusNotificationWSDDServiceName(java.lang.String name) {
        GpsStatusNotificationWSDDServiceName = name;
    }

    public com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType getGpsStatusNotification() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(GpsStatusNotification_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getGpsStatusNotification(endpoint);
    }

    public com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType getGpsStatusNotification(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solbetix.base.ws.mtss.notification.GpsStatusNotificationBindingStub _stub = new com.solbetix.base.ws.mtss.notification.GpsStatusNotificationBindingStub(portAddress, this);
            _stub.setPortName(getGpsStatusNotificationWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setGpsStatusNotificationEndpointAddress(java.lang.String address) {
        GpsStatusNotification_address = address;
    }

    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solbetix.base.ws.mtss.notification.GpsStatusNotificationBindingStub _stub = new com.solbetix.base.ws.mtss.notification.GpsStatusNotificationBindingStub(new java.net.URL(GpsStatusNotification_address), this);
                _stub.setPortName(getGpsStatusNotificationWSDDServiceName());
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
        if ("GpsStatusNotification".equals(portName.getLocalPart())) {
            return getGpsStatusNotification();
        }
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://notification.mtss.ws.base.solbetix.com", "GpsStatusNotificationPortTypeService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://notification.mtss.ws.base.solbetix.com", "GpsStatusNotification"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        if ("GpsStatusNotification".equals(portName)) {
            setGpsStatusNotificationEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
