/*
 * Sends one string to the remote rpc/encoded location operation and returns its string reply. The
 * static block describes the operation once. location sends it as index 0 through invoke, to the
 * endpoint given to the constructor.
 */
package com.solbetix.base.ws.location.service;

/**
 * Axis client stub of the LocationTrans service (rpc/encoded, the Axis default for a Java service).
 */
public class LocationTransSoapBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements LocationTrans_PortType {
    static final String NS = "http://service.location.ws.base.solbetix.com";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("location");
        // The single parameter in0 is a string in the empty namespace; the reply part is named
        // locationReturn.
        oper.addParameter(new javax.xml.namespace.QName("", "in0"), new javax.xml.namespace.QName(XSD, "string"), java.lang.String.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(new javax.xml.namespace.QName(XSD, "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "locationReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

    }

    public LocationTransSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
        super.cachedEndpoint = endpointURL;
    }

    private Object invoke(int index, Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String location(java.lang.String in0) throws java.rmi.RemoteException {
        // A direct cast with no convert fallback, so a reply that is not a String fails here with
        // a ClassCastException.
        return (java.lang.String) invoke(0, new Object[] {in0});
    }
}
