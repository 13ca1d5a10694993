/*
 * Calls the three LocationService operations remotely. The static block describes them in
 * rpc/encoded form, with parameters named in0 to in2 in the empty namespace. Each public method
 * builds its argument array, sends it by table index through invoke and casts the result. Object
 * arrays go as SOAP arrays and Integer arguments as xsd:int, and this stub registers no type
 * mappings of its own.
 */
package com.solbetix.base.ws.location.service;

/**
 * Axis client stub of the LocationService service (rpc/encoded, the Axis default for a Java service).
 */
public class LocationServiceSoapBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements LocationService {
    /**
     * Namespace handed with every operation to _invoke.
     */
    static final String NS = "http://service.location.ws.base.solbetix.com";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Index 0 is locationByUser, 1 is location and 2 is locationSpeed; the public methods
     * hard-code these positions.
     */
    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[3];
        org.apache.axis.description.OperationDesc oper;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("locationByUser");
        // The Object[] argument is described as a SOAP-encoded array (Constants.SOAP_ARRAY).
        oper.addParameter(new javax.xml.namespace.QName("", "in0"), org.apache.axis.Constants.SOAP_ARRAY, java.lang.Object[].class, org.apache.axis.description.ParameterDesc.IN, false, false);
        // Integer rather than int, to match the LocationService signature.
        oper.addParameter(new javax.xml.namespace.QName("", "in1"), new javax.xml.namespace.QName(XSD, "int"), java.lang.Integer.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", "in2"), new javax.xml.namespace.QName(XSD, "int"), java.lang.Integer.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        // The reply is also a SOAP array, deserialized into Object[].
        oper.setReturnType(org.apache.axis.Constants.SOAP_ARRAY);
        oper.setReturnClass(java.lang.Object[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "locationByUserReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("location");
        oper.addParameter(new javax.xml.namespace.QName("", "in0"), org.apache.axis.Constants.SOAP_ARRAY, java.lang.Object[].class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(new javax.xml.namespace.QName(XSD, "int"));
        oper.setReturnClass(java.lang.Integer.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "locationReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("locationSpeed");
        oper.addParameter(new javax.xml.namespace.QName("", "in0"), new javax.xml.namespace.QName(XSD, "string"), java.lang.String.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", "in1"), new javax.xml.namespace.QName(XSD, "int"), java.lang.Integer.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", "in2"), new javax.xml.namespace.QName(XSD, "int"), java.lang.Integer.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(new javax.xml.namespace.QName(XSD, "int"));
        oper.setReturnClass(java.lang.Integer.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "locationSpeedReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

    }

    public LocationServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Calls the superclass constructor directly, then stores the endpoint that the calls made
        // through invoke go to.
        super(service);
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Maps a table index to its operation and adds NS before handing off to the inherited _invoke.
     */
    private Object invoke(int index, Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.Object[] locationByUser(java.lang.Object[] in0, java.lang.Integer in1, java.lang.Integer in2) throws java.rmi.RemoteException {
        // The result is cast directly, with no JavaUtils.convert fallback, so the reply must
        // already deserialize as the declared class.
        return (java.lang.Object[]) invoke(0, new Object[] {in0, in1, in2});
    }

    public java.lang.Integer location(java.lang.Object[] in0) throws java.rmi.RemoteException {
        return (java.lang.Integer) invoke(1, new Object[] {in0});
    }

    public java.lang.Integer locationSpeed(java.lang.String in0, java.lang.Integer in1, java.lang.Integer in2) throws java.rmi.RemoteException {
        return (java.lang.Integer) invoke(2, new Object[] {in0, in1, in2});
    }
}
