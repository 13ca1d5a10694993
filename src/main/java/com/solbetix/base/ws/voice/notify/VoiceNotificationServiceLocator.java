/*
 * Builds Axis client stubs for the VoiceNotification port. The endpoint address and the WSDD port
 * name are mutable fields that are read each time a stub is made, so
 * setVoiceNotificationEndpointAddress or setEndpointAddress must run before getVoiceNotification
 * or getPort for a change to take effect. Every stub is a VoiceNotificationBindingStub bound to
 * this locator.
 */
package com.solbetix.base.ws.voice.notify;

public class VoiceNotificationServiceLocator extends org.apache.axis.client.Service implements VoiceNotificationService {

    public VoiceNotificationServiceLocator() {
    }


    /**
     * Passes an Axis engine configuration to the base Service; the no-argument constructor uses
     * the base default.
     */
    public VoiceNotificationServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public VoiceNotificationServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for VoiceNotification
    private java.lang.String VoiceNotification_address = "http://localhost:8080/axis/services/VoiceNotification";

    public java.lang.String getVoiceNotificationAddress() {
        return VoiceNotification_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String VoiceNotificationWSDDServiceName = "VoiceNotification";

    public java.lang.String getVoiceNotificationWSDDServiceName() {
        return VoiceNotificationWSDDServiceName;
    }

    public void setVoiceNotificationWSDDServiceName(java.lang.String name) {
        VoiceNotificationWSDDServiceName = name;
    }

    /**
     * A malformed address string surfaces here as a ServiceException that wraps the
     * MalformedURLException.
     */
    public VoiceNotification_PortType getVoiceNotification() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(VoiceNotification_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getVoiceNotification(endpoint);
    }

    /**
     * An AxisFault while building the stub is swallowed and null is returned, so callers of this
     * overload must check for null.
     */
    public VoiceNotification_PortType getVoiceNotification(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            VoiceNotificationBindingStub _stub = new VoiceNotificationBindingStub(portAddress, this);
            _stub.setPortName(getVoiceNotificationWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setVoiceNotificationEndpointAddress(java.lang.String address) {
        VoiceNotification_address = address;
    }


    // Use to get a proxy class for VoiceNotification
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (VoiceNotification_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                VoiceNotificationBindingStub _stub = new VoiceNotificationBindingStub(new java.net.URL(VoiceNotification_address), this);
                _stub.setPortName(getVoiceNotificationWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part of the QName is compared, so its namespace does not matter; a match
        // returns a stub for the stored address.
        if ("VoiceNotification".equals(inputPortName)) {
            return getVoiceNotification();
        }
        else  {
            // For any other port name, a stub is built from the interface and renamed to the given
            // QName. getPort(Class) throws rather than returning null, so the cast always receives
            // a stub.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // Uses the default endpoint URL as the namespace, which does not follow later endpoint
        // changes.
        return new javax.xml.namespace.QName("http://localhost:8080/axis/services/VoiceNotification", "VoiceNotificationService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The port set is built on the first call and reused afterwards; it holds only the
        // VoiceNotification QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://localhost:8080/axis/services/VoiceNotification", "VoiceNotification"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only the port name "VoiceNotification" is accepted; any other name throws a ServiceException.
if ("VoiceNotification".equals(portName)) {
            setVoiceNotificationEndpointAddress(address);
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
        // The QName's namespace is ignored; only its local part selects the port.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
