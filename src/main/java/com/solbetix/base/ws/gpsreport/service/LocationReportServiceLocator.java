/*
 * Axis client locator that builds LocationReportBindingStub proxies for the location report port.
 * It keeps a changeable endpoint address and WSDD port name, which the typed getters and both
 * getPort forms read at call time, so setters affect only stubs created afterwards. Lookup by
 * QName sends the literal port name through getLocationReport and any other name through the
 * class-based lookup.
 */
package com.solbetix.base.ws.gpsreport.service;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class LocationReportServiceLocator extends Service implements LocationReportService {

    public LocationReportServiceLocator() {
    }


    public LocationReportServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public LocationReportServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LocationReport
    private java.lang.String LocationReport_address = "http://localhost:8080/axis/services/LocationReport";

    public java.lang.String getLocationReportAddress() {
        return LocationReport_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String LocationReportWSDDServiceName = "LocationReport";

    public java.lang.String getLocationReportWSDDServiceName() {
        return LocationReportWSDDServiceName;
    }

    public void setLocationReportWSDDServiceName(java.lang.String name) {
        LocationReportWSDDServiceName = name;
    }

    public LocationReport_PortType getLocationReport() throws ServiceException {
       java.net.URL endpoint;
        try {
            // The stored address is parsed on each call, so a malformed one surfaces here as
            // ServiceException rather than when it was set.
            endpoint = new java.net.URL(LocationReport_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLocationReport(endpoint);
    }

    public LocationReport_PortType getLocationReport(java.net.URL portAddress) throws ServiceException {
        try {
            LocationReportBindingStub _stub = new LocationReportBindingStub(portAddress, this);
            _stub.setPortName(getLocationReportWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub is swallowed, so callers get null instead of an
            // exception.
            return null;
        }
    }

    public void setLocationReportEndpointAddress(java.lang.String address) {
        // Only stubs requested later use the new value; stubs built earlier were given their own
        // URL object. The string is not checked until a stub is built.
        LocationReport_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Any subtype of LocationReport_PortType is accepted; URL parsing and stub
            // construction failures, and a null interface argument, are wrapped in
            // ServiceException by the catch below.
            if (LocationReport_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                LocationReportBindingStub _stub = new LocationReportBindingStub(new java.net.URL(LocationReport_address), this);
                _stub.setPortName(getLocationReportWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only when a non-null interface is not assignable to LocationReport_PortType.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the exact local part "LocationReport" takes the typed getter, which can return
        // null; any other name goes through the interface lookup and the stub's port name is then
        // replaced with the full QName.
        if ("LocationReport".equals(inputPortName)) {
            return getLocationReport();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    
    public javax.xml.namespace.QName getServiceName() {
        // A new QName is built on each call, with the endpoint URL string as its namespace.
        return new javax.xml.namespace.QName("http://localhost:8080/axis/services/LocationReport", "LocationReportService");
    }

    /**
     * Created lazily by getPorts and then reused; it holds the single LocationReport port QName.
     */
    private java.util.HashSet ports = null;

    
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://localhost:8080/axis/services/LocationReport", "LocationReport"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws ServiceException {
        
// Matching is by exact, case-sensitive name; any other name, null included, is rejected with
// ServiceException.
if ("LocationReport".equals(portName)) {
            setLocationReportEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws ServiceException {
        // Only the local part is used, so the namespace is ignored; a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
