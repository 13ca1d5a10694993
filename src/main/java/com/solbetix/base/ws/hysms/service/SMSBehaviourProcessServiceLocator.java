/*
 * Axis client locator that builds SMSBehaviourProcessBindingStub proxies for the SMS port. A
 * changeable endpoint address and WSDD port name are held in fields and read each time a stub is
 * made, so setting either one changes only stubs created afterwards. The typed getter parses the
 * address and delegates to the URL form. Both getPort forms funnel into the same stub
 * construction, and endpoint changes by name accept only the one known port.
 */
package com.solbetix.base.ws.hysms.service;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class SMSBehaviourProcessServiceLocator extends Service implements SMSBehaviourProcessService
{

    public SMSBehaviourProcessServiceLocator()
    {
    }

    public SMSBehaviourProcessServiceLocator(EngineConfiguration config)
    {
        super(config);
    }

    public SMSBehaviourProcessServiceLocator(String wsdlLoc, QName sName)
            throws ServiceException
    {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SMSBehaviourProcessPort
    private String SMSBehaviourProcessPort_address = "http://203.0.113.10:5888/services/sendSMSService";

    public String getSMSBehaviourProcessPortAddress()
    {
        // Returns the current value, which setSMSBehaviourProcessPortEndpointAddress or
        // setEndpointAddress may have replaced.
        return SMSBehaviourProcessPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String SMSBehaviourProcessPortWSDDServiceName = "SMSBehaviourProcessPort";

    public String getSMSBehaviourProcessPortWSDDServiceName()
    {
        return SMSBehaviourProcessPortWSDDServiceName;
    }

    public void setSMSBehaviourProcessPortWSDDServiceName(String name)
    {
        SMSBehaviourProcessPortWSDDServiceName = name;
    }

    public SMSBehaviourProcessPortType getSMSBehaviourProcessPort()
            throws ServiceException
    {
        java.net.URL endpoint;
        try
        {
            // Parsing happens on every call, so a bad address set earlier is reported here as a
            // ServiceException wrapping the MalformedURLException.
            endpoint = new java.net.URL(SMSBehaviourProcessPort_address);
        }
        catch (java.net.MalformedURLException e)
        {
            throw new ServiceException(e);
        }
        return getSMSBehaviourProcessPort(endpoint);
    }

    public SMSBehaviourProcessPortType getSMSBehaviourProcessPort(URL portAddress)
            throws ServiceException
    {
        try
        {
            SMSBehaviourProcessBindingStub _stub = new SMSBehaviourProcessBindingStub(portAddress,
                                                                                      this);
            // The stub is named with the WSDD service name field, which defaults to
            // "SMSBehaviourProcessPort" but can be changed through its setter.
            _stub.setPortName(getSMSBehaviourProcessPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e)
        {
            // An AxisFault during stub construction is not rethrown; the caller receives null and
            // has to check for it.
            return null;
        }
    }

    public void setSMSBehaviourProcessPortEndpointAddress(String address)
    {
        // No validation happens here; the string is first parsed when a stub is next requested.
        SMSBehaviourProcessPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface)
            throws ServiceException
    {
        try
        {
            // Accepts SMSBehaviourProcessPortType or any subtype; a null interface throws
            // NullPointerException inside the try, which the catch turns into ServiceException
            // along with URL and stub errors.
            if (SMSBehaviourProcessPortType.class.isAssignableFrom(serviceEndpointInterface))
            {
                SMSBehaviourProcessBindingStub _stub = new SMSBehaviourProcessBindingStub(new java.net.URL(SMSBehaviourProcessPort_address),
                                                                                          this);
                _stub.setPortName(getSMSBehaviourProcessPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t)
        {
            throw new ServiceException(t);
        }
        // Reached only when a non-null interface is not assignable to SMSBehaviourProcessPortType.
        throw new ServiceException("There is no stub implementation for the interface:  "
                                   + (serviceEndpointInterface == null ? "null"
                                           : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName,
                                   Class serviceEndpointInterface)
            throws ServiceException
    {
        // Without a port name the interface alone decides which stub is built.
        if (portName == null)
        {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // The literal "SMSBehaviourProcessPort" uses the typed getter, which may return null on an
        // AxisFault; other names use the interface lookup, which throws for an unrelated
        // interface, and the returned stub gets the full QName as its port name.
        if ("SMSBehaviourProcessPort".equals(inputPortName))
        {
            return getSMSBehaviourProcessPort();
        }
        else
        {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName()
    {
        // A fresh QName is built each time, with the same namespace that getPorts uses.
        return new javax.xml.namespace.QName("http://deploy/jws/apusic/com/",
                                             "SMSBehaviourProcessService");
    }

    /**
     * Filled on the first getPorts call and kept for later calls.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts()
    {
        if (ports == null)
        {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://deploy/jws/apusic/com/",
                                                    "SMSBehaviourProcessPort"));
        }
        return ports.iterator();
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(String portName, String address)
            throws ServiceException
    {

        // Only this exact name is accepted; any other name, or null, raises ServiceException.
        if ("SMSBehaviourProcessPort".equals(portName))
        {
            setSMSBehaviourProcessPortEndpointAddress(address);
        }
        else
        { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port"
                                       + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(javax.xml.namespace.QName portName,
                                   String address)
            throws ServiceException
    {
        // Drops the namespace and matches on the local part alone; a null QName throws
        // NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
