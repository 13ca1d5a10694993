/*
 * Axis client-side locator for the Symbol web service. It keeps a changeable endpoint address and
 * WSDD port name for each of the two ports, SymbolSoap and SymbolSoap12, and builds a stub bound
 * to this service on request. The port-specific getters, the generic getPort lookups and
 * setEndpointAddress all go through those fields, so a changed address is used by stubs built
 * after the change.
 */
package com.solbetix.base.ws.symbol.service;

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

public class SymbolLocator extends Service implements Symbol {

    public SymbolLocator() {
    }


    public SymbolLocator(EngineConfiguration config) {
        super(config);
    }

    public SymbolLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SymbolSoap
    private String SymbolSoap_address = "http://203.0.113.25:88/Symbol.asmx";

    public String getSymbolSoapAddress() {
        return SymbolSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private String SymbolSoapWSDDServiceName = "SymbolSoap";

    public String getSymbolSoapWSDDServiceName() {
        return SymbolSoapWSDDServiceName;
    }

    public void setSymbolSoapWSDDServiceName(String name) {
        SymbolSoapWSDDServiceName = name;
    }

    /**
     * The stored address is parsed on each call, so an invalid address set through
     * setSymbolSoapEndpointAddress shows up here as a ServiceException wrapping the
     * MalformedURLException.
     */
    public SymbolSoap_PortType getSymbolSoap() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(SymbolSoap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSymbolSoap(endpoint);
    }

    /**
     * A fresh stub is created on each call, with this locator as its service and the current WSDD
     * port name. An AxisFault during construction yields null rather than an exception, so callers
     * must check for null.
     */
    public SymbolSoap_PortType getSymbolSoap(URL portAddress) throws ServiceException {
        try {
            SymbolSoap_BindingStub _stub = new SymbolSoap_BindingStub(portAddress, this);
            _stub.setPortName(getSymbolSoapWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    /**
     * The new address affects only later calls to getSymbolSoap and getPort.
     */
    public void setSymbolSoapEndpointAddress(String address) {
        SymbolSoap_address = address;
    }


    // Use to get a proxy class for SymbolSoap12
    private String SymbolSoap12_address = "http://203.0.113.25:88/Symbol.asmx";

    public String getSymbolSoap12Address() {
        return SymbolSoap12_address;
    }

    // The WSDD service name defaults to the port name.
    private String SymbolSoap12WSDDServiceName = "SymbolSoap12";

    public String getSymbolSoap12WSDDServiceName() {
        return SymbolSoap12WSDDServiceName;
    }

    public void setSymbolSoap12WSDDServiceName(String name) {
        SymbolSoap12WSDDServiceName = name;
    }

    public SymbolSoap_PortType getSymbolSoap12() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(SymbolSoap12_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSymbolSoap12(endpoint);
    }

    /**
     * Works like getSymbolSoap, but builds a SymbolSoap12Stub and sets a 20000 ms timeout, which
     * SymbolSoap stubs do not get. It also returns null on AxisFault.
     */
    public SymbolSoap_PortType getSymbolSoap12(URL portAddress) throws ServiceException {
        try {
            SymbolSoap12Stub _stub = new SymbolSoap12Stub(portAddress, this);
            _stub.setPortName(getSymbolSoap12WSDDServiceName());
            _stub.setTimeout(20000);
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setSymbolSoap12EndpointAddress(String address) {
        SymbolSoap12_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Any interface assignable to SymbolSoap_PortType gets a SymbolSoap stub at the
            // current SymbolSoap address. Construction errors, including a bad URL, are rethrown
            // wrapped in a ServiceException.
            if (SymbolSoap_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                SymbolSoap_BindingStub _stub = new SymbolSoap_BindingStub(new URL(SymbolSoap_address), this);
                _stub.setPortName(getSymbolSoapWSDDServiceName());
                return _stub;
            }
            if (SymbolSoap_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                SymbolSoap12Stub _stub = new SymbolSoap12Stub(new URL(SymbolSoap12_address), this);
                _stub.setPortName(getSymbolSoap12WSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached when the interface is not a SymbolSoap_PortType type; the message names that
        // interface.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // With no port name, the lookup falls back to matching by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so the namespace of portName is ignored.
        String inputPortName = portName.getLocalPart();
        if ("SymbolSoap".equals(inputPortName)) {
            return getSymbolSoap();
        }
        else if ("SymbolSoap12".equals(inputPortName)) {
            return getSymbolSoap12();
        }
        else  {
            // An unknown name still gets an interface-matched stub, relabelled with the full
            // requested QName.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * A fixed service QName in the tempuri.org namespace, the same namespace as both port QNames
     * built in getPorts.
     */
    public QName getServiceName() {
        return new QName("http://tempuri.org/", "Symbol");
    }

    /**
     * Created lazily by getPorts and filled once with both port QNames; later calls reuse the same
     * set.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://tempuri.org/", "SymbolSoap"));
            ports.add(new QName("http://tempuri.org/", "SymbolSoap12"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Port names are matched exactly and case-sensitively. Any other name, including null, throws a
// ServiceException.
if ("SymbolSoap".equals(portName)) {
            setSymbolSoapEndpointAddress(address);
        }
        else 
if ("SymbolSoap12".equals(portName)) {
            setSymbolSoap12EndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part of the QName is used, and a null QName fails here with a
        // NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
