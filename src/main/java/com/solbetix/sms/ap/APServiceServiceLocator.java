/*
 * Axis client locator for the SMS web service: it keeps the endpoint address and port name in
 * instance fields and builds a SOAP binding stub from them on request. getAPService and getPort
 * create a new stub on each call from the current address, so setEndpointAddress must be called
 * before the port is obtained for the new address to apply. Only the port named APService is
 * known; other names are rejected when setting an address.
 */
package com.solbetix.sms.ap;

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

public class APServiceServiceLocator extends Service implements APServiceService {

    /**
 * 短信服务。发送短信等。
 */

    public APServiceServiceLocator() {
    }


    public APServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public APServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for APService
    private String APService_address = "http://203.0.113.10/swdx/services/APService";

    public String getAPServiceAddress() {
        return APService_address;
    }

    // The WSDD service name defaults to the port name.
    private String APServiceWSDDServiceName = "APService";

    public String getAPServiceWSDDServiceName() {
        return APServiceWSDDServiceName;
    }

    public void setAPServiceWSDDServiceName(String name) {
        APServiceWSDDServiceName = name;
    }

    public APService_PortType getAPService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(APService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getAPService(endpoint);
    }

    /**
     * Returns null rather than throwing when building the stub raises an AxisFault, so callers
     * must check the result.
     */
    public APService_PortType getAPService(URL portAddress) throws ServiceException {
        try {
            APServiceSoapBindingStub _stub = new APServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getAPServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setAPServiceEndpointAddress(String address) {
        APService_address = address;
    }


    /**
     * Builds a stub only when the requested interface is APService_PortType or a subtype of it;
     * any failure, including a malformed address, is wrapped in a ServiceException, and other
     * interfaces fall through to the error below.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (APService_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                APServiceSoapBindingStub _stub = new APServiceSoapBindingStub(new URL(APService_address), this);
                _stub.setPortName(getAPServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * A null port name defers to the interface lookup; the APService name builds the default stub;
     * any other name builds a stub by interface and relabels it with the given port name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("APService".equals(inputPortName)) {
            return getAPService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://203.0.113.10/swdx/services/APService", "APServiceService");
    }

    /**
     * Filled lazily on the first getPorts call and reused after.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://203.0.113.10/swdx/services/APService", "APService"));
        }
        return ports.iterator();
    }

    public void setEndpointAddress(String portName, String address) throws ServiceException {

if (
"APService".equals(portName)) {
            setAPServiceEndpointAddress(address);
        }
else
 {
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Only the local part of the qualified name is matched, so its namespace is ignored.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
