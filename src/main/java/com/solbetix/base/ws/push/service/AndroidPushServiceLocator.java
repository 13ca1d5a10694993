package com.solbetix.base.ws.push.service;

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
public class AndroidPushServiceLocator extends Service implements AndroidPushService {

    public AndroidPushServiceLocator() {
    }


    public AndroidPushServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public AndroidPushServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for AndroidPush
    private String AndroidPush_address = "http://localhost:8080/axis/services/AndroidPush";

    public String getAndroidPushAddress() {
        return AndroidPush_address;
    }

    // The WSDD service name defaults to the port name.
    private String AndroidPushWSDDServiceName = "AndroidPush";

    public String getAndroidPushWSDDServiceName() {
        return AndroidPushWSDDServiceName;
    }

    public void setAndroidPushWSDDServiceName(String name) {
        AndroidPushWSDDServiceName = name;
    }

    /**
     * The address field is read on every call, so an address set later applies only to stubs built
     * afterwards.
     */
    public AndroidPush_PortType getAndroidPush() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(AndroidPush_address);
        }
        catch (MalformedURLException e) {
            // A malformed address surfaces here as a ServiceException, not when the address is
            // set.
            throw new ServiceException(e);
        }
        return getAndroidPush(endpoint);
    }

    /**
     * An AxisFault while building the stub yields null rather than an exception, so callers must
     * check for null.
     */
    public AndroidPush_PortType getAndroidPush(URL portAddress) throws ServiceException {
        try {
            AndroidPushBindingStub _stub = new AndroidPushBindingStub(portAddress, this);
            // The port name comes from the WSDD service name, which defaults to "AndroidPush" and
            // can be replaced by its setter.
            _stub.setPortName(getAndroidPushWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setAndroidPushEndpointAddress(String address) {
        AndroidPush_address = address;
    }


    // If the passed-in interface represents a service endpoint
    // interface, return a port object for it. If not, throw a
    // ServiceException.
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // A null interface makes isAssignableFrom throw; that throwable, like a malformed address,
        // is wrapped in the ServiceException below.
        try {
            if (AndroidPush_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                AndroidPushBindingStub _stub = new AndroidPushBindingStub(new URL(AndroidPush_address), this);
                _stub.setPortName(getAndroidPushWSDDServiceName());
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
        // With no port name, the lookup goes by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // A matching port name ignores serviceEndpointInterface and uses the configured address.
        if ("AndroidPush".equals(inputPortName)) {
            return getAndroidPush();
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
        return new QName("http://localhost:8080/axis/services/AndroidPush", "AndroidPushService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // Built once on first call and reused afterwards; it always holds the single AndroidPush
        // port.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://localhost:8080/axis/services/AndroidPush", "AndroidPush"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Only the exact local name "AndroidPush" is accepted; the match is case-sensitive.
if ("AndroidPush".equals(portName)) {
            setAndroidPushEndpointAddress(address);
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
