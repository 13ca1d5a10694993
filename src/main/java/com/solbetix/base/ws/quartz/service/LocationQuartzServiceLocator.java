package com.solbetix.base.ws.quartz.service;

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
 * Each getter builds a new binding stub bound to the endpoint address at that moment.
 */
public class LocationQuartzServiceLocator extends Service implements LocationQuartzService {

    public LocationQuartzServiceLocator() {
    }


    public LocationQuartzServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public LocationQuartzServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LocationQuartz
    private String LocationQuartz_address = "http://localhost:8080/axis/services/LocationQuartz";

    public String getLocationQuartzAddress() {
        return LocationQuartz_address;
    }

    // The WSDD service name defaults to the port name.
    private String LocationQuartzWSDDServiceName = "LocationQuartz";

    public String getLocationQuartzWSDDServiceName() {
        return LocationQuartzWSDDServiceName;
    }

    public void setLocationQuartzWSDDServiceName(String name) {
        LocationQuartzWSDDServiceName = name;
    }

    /**
     * The address field is read on every call, so an address set later applies only to stubs built
     * afterwards.
     */
    public LocationQuartz getLocationQuartz() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LocationQuartz_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLocationQuartz(endpoint);
    }

    /**
     * An AxisFault while building the stub yields null rather than an exception, so callers must
     * check for null.
     */
    public LocationQuartz getLocationQuartz(URL portAddress) throws ServiceException {
        try {
            LocationQuartzBindingStub _stub = new LocationQuartzBindingStub(portAddress, this);
            _stub.setPortName(getLocationQuartzWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLocationQuartzEndpointAddress(String address) {
        LocationQuartz_address = address;
    }


    // If the passed-in interface represents a service endpoint
    // interface, return a port object for it. If not, throw a
    // ServiceException.
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Fully qualified because a same-named interface exists in com.solbetix.base.ws.quartz.
            if (com.solbetix.base.ws.quartz.service.LocationQuartz.class.isAssignableFrom(serviceEndpointInterface)) {
                LocationQuartzBindingStub _stub = new LocationQuartzBindingStub(new URL(LocationQuartz_address), this);
                _stub.setPortName(getLocationQuartzWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    // If the passed-in interface represents a service endpoint
    // interface, return a port object for it. If not, like the
    // previous method, but take a QName for the specific port
    // element as well.
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // A matching port name ignores serviceEndpointInterface and uses the configured address.
        if ("LocationQuartz".equals(inputPortName)) {
            return getLocationQuartz();
        }
        else  {
            // Any other port name still needs a supported interface; the stub is then renamed to
            // the requested port.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        // The endpoint URL doubles as the namespace of the service QName.
        return new QName("http://localhost:8080/axis/services/LocationQuartz", "LocationQuartzService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // Built once on first call and reused afterwards; it always holds the single
        // LocationQuartz port.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://localhost:8080/axis/services/LocationQuartz", "LocationQuartz"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Only the exact local name "LocationQuartz" is accepted; the match is case-sensitive.
if ("LocationQuartz".equals(portName)) {
            setLocationQuartzEndpointAddress(address);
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
        // portName must not be null; only its local part is compared, so the namespace is ignored.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
