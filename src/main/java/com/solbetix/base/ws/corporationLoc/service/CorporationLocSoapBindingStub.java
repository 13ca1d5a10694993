/*
 * Client side of the enterprise location request. A static block describes the single location
 * operation with five string arguments, and the constructors bind a Service and an address.
 * location passes its arguments through the inherited _invoke and returns the reply as a String.
 */
package com.solbetix.base.ws.corporationLoc.service;

/**
 * Axis client stub of the CorporationLoc port (namespace
 * http://localhost:8080/ictmapserver/services/CorporationLoc), rpc/encoded, xsd:string in and out.
 */
public class CorporationLocSoapBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType {

    private static final java.lang.String NS = "http://localhost:8080/ictmapserver/services/CorporationLoc";

    /**
     * Index 0 is location; _invoke(int, ...) resolves operations by this index.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("location");
        // Parameter order here must match the argument array in location: spid, pwd, serialNo,
        // num, type. Each is an unqualified xsd:string element, and the two false flags keep it in
        // the body rather than a SOAP header.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "spid"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "pwd"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "serialNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "num"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "type"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        // The reply is the unqualified locationReturn element, read as xsd:string.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "locationReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public CorporationLocSoapBindingStub() throws org.apache.axis.AxisFault {
         // Leaves both the Service and the endpoint unset.
         this(null);
    }

    public CorporationLocSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // The address is stored after the delegated constructor has run, in the inherited field
         // that holds the target endpoint; the locator uses this constructor.
         super.cachedEndpoint = endpointURL;
    }

    public CorporationLocSoapBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String location(java.lang.String spid, java.lang.String pwd, java.lang.String serialNo, java.lang.String num, java.lang.String type) throws java.rmi.RemoteException {
        // Array positions must follow the parameter order declared in the static block, since the
        // rpc arguments are written in that order.
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {spid, pwd, serialNo, num, type});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            // If the plain cast throws, JavaUtils.convert is tried to produce the String.
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
