/*
 * Builds client proxies for the trade service on top of the Axis client Service. It keeps one
 * mutable endpoint address and one mutable WSDD port name. Every proxy-producing method creates a
 * new TradeServiceSoapBindingStub bound to that address or to a caller-supplied URL, and stamps it
 * with the port name. Changing the address only affects stubs created afterwards. The only port
 * name it recognises is one whose local part is "TradeService".
 */
package cn.priritia.www.v3_0;

public class TradeServiceServiceLocator extends org.apache.axis.client.Service implements cn.priritia.www.v3_0.TradeServiceService {

    public TradeServiceServiceLocator() {
    }


    public TradeServiceServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public TradeServiceServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for TradeService
    private java.lang.String TradeService_address = "http://203.0.113.10:7001/services/TradeService";

    public java.lang.String getTradeServiceAddress() {
        return TradeService_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String TradeServiceWSDDServiceName = "TradeService";

    public java.lang.String getTradeServiceWSDDServiceName() {
        return TradeServiceWSDDServiceName;
    }

    public void setTradeServiceWSDDServiceName(java.lang.String name) {
        TradeServiceWSDDServiceName = name;
    }

    /**
     * Parses the stored address and delegates to the URL overload; a malformed address surfaces as
     * a ServiceException that wraps the MalformedURLException.
     */
    public cn.priritia.www.v3_0.TradeService getTradeService() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(TradeService_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getTradeService(endpoint);
    }

    public cn.priritia.www.v3_0.TradeService getTradeService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // When the stub constructor raises AxisFault this method returns null instead of
            // throwing, so callers of either getTradeService overload must check for null.
            cn.priritia.www.v3_0.TradeServiceSoapBindingStub _stub = new cn.priritia.www.v3_0.TradeServiceSoapBindingStub(portAddress, this);
            // The port name comes from the settable WSDD name, not from portAddress.
            _stub.setPortName(getTradeServiceWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Takes effect only for stubs built after this call; stubs already handed out keep the URL
     * they were built with.
     */
    public void setTradeServiceEndpointAddress(java.lang.String address) {
        TradeService_address = address;
    }


    // Use to get a proxy class for TradeService
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts TradeService or any subinterface of it and builds the stub from the stored
            // address.
            if (cn.priritia.www.v3_0.TradeService.class.isAssignableFrom(serviceEndpointInterface)) {
                cn.priritia.www.v3_0.TradeServiceSoapBindingStub _stub = new cn.priritia.www.v3_0.TradeServiceSoapBindingStub(new java.net.URL(TradeService_address), this);
                _stub.setPortName(getTradeServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Catches every Throwable, so a malformed stored address or a failed stub construction
            // reaches the caller as a ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the requested interface is not TradeService-compatible.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part of the QName is compared, and the namespace is ignored, so any QName
        // whose local name is TradeService gets the default stub with the WSDD port name.
        if ("TradeService".equals(inputPortName)) {
            return getTradeService();
        }
        else  {
            // For any other name the stub is chosen by interface and then relabelled with the full
            // QName; a ServiceException from getPort propagates unchanged.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://www.priritia.cn/v3.0", "TradeServiceService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The set is built lazily on the first call and reused afterwards; it holds the single
        // port QName in the service namespace.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://www.priritia.cn/v3.0", "TradeService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

// The comparison is exact and case-sensitive; a null portName falls through to the exception
// branch.
if ("TradeService".equals(portName)) {
            setTradeServiceEndpointAddress(address);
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
        // The namespace is dropped, so only the local part decides the port; a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
