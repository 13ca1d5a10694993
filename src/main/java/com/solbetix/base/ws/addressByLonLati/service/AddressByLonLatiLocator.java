/*
 * Axis client locator for the address-lookup service: it holds a mutable endpoint address and port
 * name and builds AddressByLonLatiHttpBindingStub proxies from them. Callers can ask by getter, by
 * interface class or by port QName, and every path ends in the same stub construction.
 * setEndpointAddress changes the address that stubs created afterwards will use. Only the single
 * port addressByLonLatiHttpPort is known.
 */
package com.solbetix.base.ws.addressByLonLati.service;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * AddressByLonLatiLocator.java
 */
public class AddressByLonLatiLocator extends Service implements AddressByLonLati {

    public AddressByLonLatiLocator() {
    }


    public AddressByLonLatiLocator(EngineConfiguration config) {
        super(config);
    }

    public AddressByLonLatiLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for addressByLonLatiHttpPort
    private String addressByLonLatiHttpPort_address = "http://203.0.113.10:8025/LonLati2AddressWebService/services/addressByLonLati";

    /**
     * The address field is read each time a stub is built, so a new value set through the setters
     * applies to every later call.
     */
    public String getaddressByLonLatiHttpPortAddress() {
        return addressByLonLatiHttpPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String addressByLonLatiHttpPortWSDDServiceName = "addressByLonLatiHttpPort";

    public String getaddressByLonLatiHttpPortWSDDServiceName() {
        return addressByLonLatiHttpPortWSDDServiceName;
    }

    /**
     * This name is given to stubs through setPortName, but getPort(QName, Class) still matches
     * requests against the fixed literal addressByLonLatiHttpPort.
     */
    public void setaddressByLonLatiHttpPortWSDDServiceName(String name) {
        addressByLonLatiHttpPortWSDDServiceName = name;
    }

    public AddressByLonLatiPortType getaddressByLonLatiHttpPort() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(addressByLonLatiHttpPort_address);
        }
        catch (MalformedURLException e) {
            // A malformed configured address surfaces as ServiceException, the only checked
            // exception this method declares.
            throw new ServiceException(e);
        }
        return getaddressByLonLatiHttpPort(endpoint);
    }

    public AddressByLonLatiPortType getaddressByLonLatiHttpPort(URL portAddress) throws ServiceException {
        try {
            AddressByLonLatiHttpBindingStub _stub = new AddressByLonLatiHttpBindingStub(portAddress, this);
            _stub.setPortName(getaddressByLonLatiHttpPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // A failure while building the stub returns null instead of throwing, so callers of
            // either getter must check for null.
            return null;
        }
    }

    public void setaddressByLonLatiHttpPortEndpointAddress(String address) {
        addressByLonLatiHttpPort_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Matches when the requested interface is the port type itself or extends it; a null
            // argument throws inside the try and comes out wrapped in ServiceException.
            if (AddressByLonLatiPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                AddressByLonLatiHttpBindingStub _stub = new AddressByLonLatiHttpBindingStub(new URL(addressByLonLatiHttpPort_address), this);
                _stub.setPortName(getaddressByLonLatiHttpPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // A local part equal to the known port name goes to the named getter, which can return
        // null; any other name falls back to the class lookup.
        if ("addressByLonLatiHttpPort".equals(inputPortName)) {
            return getaddressByLonLatiHttpPort();
        }
        else  {
            // The class lookup either returns a stub or throws, so the cast never sees null, and
            // the caller's QName then replaces the default port name.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://dao.lbs.example", "addressByLonLati");
    }

    /**
     * Built on the first getPorts call and reused afterwards; it holds only the one port QName.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://dao.lbs.example", "addressByLonLatiHttpPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        if ("addressByLonLatiHttpPort".equals(portName)) {
            setaddressByLonLatiHttpPortEndpointAddress(address);
        }
        else
        { // Unknown Port Name
            // Any name other than the known port is rejected, and no address changes.
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part is used and the namespace is ignored; a null QName throws
        // NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
