/*
 * Calls the three terminal-location operations over SOAP. A static block describes each operation
 * once in a table shared by all instances. createCall prepares every Call with literal encoding,
 * the port's bean mappings and the request header. The private invoke sends a request by its
 * operation index and turns a SOAP fault back into the declared Java exception. Each public method
 * boxes its primitive arguments, passes the index of its operation in _operations, and converts
 * the reply to its declared return type. The endpoint comes from the constructor.
 */
package com.solbetix.base.ws.gpsoneisag.service;

/**
 * Axis client stub of the Parlay X TerminalLocation port (ctcc terminal_location v2_1,
 * document/literal wrapped). Every call carries the ctcc RequestSOAPHeader written by
 * com.solbetix.base.ws.tools.AuthenGpsoneIsagSoapHeader.
 */
public class TerminalLocationBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements TerminalLocation_PortType {
    /**
     * Target namespace of the port's types; LocationInfo and LocationData are named under it, both
     * in the operation table and in the mappings made by createCall.
     */
    static final String NS = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1";
    /**
     * Namespace handed with every operation to the inherited _invoke; it differs from NS only by
     * the /local suffix.
     */
    static final String LOCAL_NS = NS + "/local";
    /**
     * Namespace of the shared fault and error types: PolicyException, ServiceException and
     * ServiceError.
     */
    static final String COMMON_NS = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Operation descriptions indexed by position. The public methods pass 0, 1 and 2 to invoke, so
     * reordering this table means changing those indexes as well.
     */
    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[3];
        // getLocation takes one address and two accuracy ints, and returns a single LocationInfo
        // bean.
        _operations[0] = operation("getLocation", "address", "anyURI", org.apache.axis.types.URI.class, "requestedAccuracy",
                new javax.xml.namespace.QName(NS, "LocationInfo"), LocationInfo.class);
        // getLocationForGroup takes an array of addresses and returns an array of LocationData, so
        // both its parameter class and its return class are array types.
        _operations[1] = operation("getLocationForGroup", "addresses", "anyURI", org.apache.axis.types.URI[].class, "requestedAccuracy",
                new javax.xml.namespace.QName(NS, "LocationData"), LocationData[].class);
        // getTerminalDistance is built by hand because its parameters (an address plus latitude
        // and longitude as floats) do not fit the helper's shape of an address and two accuracies;
        // it returns a bare int.
        _operations[2] = new org.apache.axis.description.OperationDesc();
        _operations[2].setName("getTerminalDistance");
        _operations[2].addParameter(new javax.xml.namespace.QName("", "address"), new javax.xml.namespace.QName(XSD, "anyURI"), org.apache.axis.types.URI.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        _operations[2].addParameter(new javax.xml.namespace.QName("", "latitude"), new javax.xml.namespace.QName(XSD, "float"), float.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        _operations[2].addParameter(new javax.xml.namespace.QName("", "longitude"), new javax.xml.namespace.QName(XSD, "float"), float.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        _operations[2].setReturnType(new javax.xml.namespace.QName(XSD, "int"));
        _operations[2].setReturnClass(int.class);
        _operations[2].setReturnQName(new javax.xml.namespace.QName("", "result"));
        // Gives the distance operation the same wrapped/literal style and the same fault list as
        // the other two operations.
        faults(_operations[2]);
    }

    /**
     * Builds an operation shaped as address, accuracy and acceptableAccuracy. The parameter names
     * use the empty namespace and the reply element is named result. Both current callers pass
     * "anyURI" for addressType and "requestedAccuracy" for accuracyName.
     */
    private static org.apache.axis.description.OperationDesc operation(String name, String addressName, String addressType, Class addressClass,
            String accuracyName, javax.xml.namespace.QName returnType, Class returnClass) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        oper.addParameter(new javax.xml.namespace.QName("", addressName), new javax.xml.namespace.QName(XSD, addressType), addressClass, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", accuracyName), new javax.xml.namespace.QName(XSD, "int"), int.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", "acceptableAccuracy"), new javax.xml.namespace.QName(XSD, "int"), int.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(returnType);
        oper.setReturnClass(returnClass);
        oper.setReturnQName(new javax.xml.namespace.QName("", "result"));
        faults(oper);
        return oper;
    }

    /**
     * Despite its name, this also sets the wrapped style and literal use. Both faults are
     * registered as complex types in COMMON_NS, so Axis can rebuild them as PolicyException or
     * ServiceException in the fault detail that invoke inspects.
     */
    private static void faults(org.apache.axis.description.OperationDesc oper) {
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "PolicyException"),
                PolicyException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "PolicyException"), true));
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "ServiceException"),
                ServiceException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "ServiceException"), true));
    }

    /**
     * The endpoint is stored in cachedEndpoint only after this(service) has returned, because the
     * delegated constructor must run first.
     */
    public TerminalLocationBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    public TerminalLocationBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private static void register(org.apache.axis.client.Call call, javax.xml.namespace.QName qName, Class cls) {
        call.registerTypeMapping(cls, qName, new org.apache.axis.encoding.ser.BeanSerializerFactory(cls, qName),
                new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qName));
    }

    /** Literal, this port's types, and the ctcc RequestSOAPHeader. */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = super.createCall();
        // A null encoding style makes the body literal, to match the wrapped/literal operations
        // instead of SOAP encoding.
        _call.setEncodingStyle(null);
        // Turning off xsi:type attributes and multi-ref hrefs sends every value inline and
        // untyped, as a literal schema expects.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // The mappings are registered on every new Call, because each invocation gets a fresh Call
        // from this method.
        register(_call, new javax.xml.namespace.QName(NS, "LocationInfo"), LocationInfo.class);
        register(_call, new javax.xml.namespace.QName(NS, "LocationData"), LocationData.class);
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "ServiceError"), ServiceError.class);
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "PolicyException"), PolicyException.class);
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "ServiceException"), ServiceException.class);
        // The request header is attached here, so every operation carries it whatever its index.
        new com.solbetix.base.ws.tools.AuthenGpsoneIsagSoapHeader().setDownSoapHeader(_call);
        return _call;
    }

    private Object invoke(int index, Object[] args) throws java.rmi.RemoteException, PolicyException, ServiceException {
        try {
            // The operation is looked up by index and sent with LOCAL_NS through the inherited
            // _invoke.
            return _invoke(_operations[index], LOCAL_NS, args);
        } catch (org.apache.axis.AxisFault axisFaultException) {
            // Axis puts a deserialized declared fault into detail. The checks run PolicyException
            // first, then ServiceException, then any other RemoteException. A detail that matches
            // none of these, or an empty detail, rethrows the AxisFault itself, which is also a
            // RemoteException.
            if (axisFaultException.detail != null) {
                if (axisFaultException.detail instanceof PolicyException) {
                    throw (PolicyException) axisFaultException.detail;
                }
                if (axisFaultException.detail instanceof ServiceException) {
                    throw (ServiceException) axisFaultException.detail;
                }
                if (axisFaultException.detail instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) axisFaultException.detail;
                }
            }
            throw axisFaultException;
        }
    }

    public LocationInfo getLocation(org.apache.axis.types.URI address, int requestedAccuracy, int acceptableAccuracy) throws java.rmi.RemoteException, PolicyException, ServiceException {
        // The ints are boxed because the call takes Object arguments. Their order must match the
        // parameters added by operation: address, requestedAccuracy, acceptableAccuracy.
        Object _resp = invoke(0, new Object[] {address, new Integer(requestedAccuracy), new Integer(acceptableAccuracy)});
        return (LocationInfo) org.apache.axis.utils.JavaUtils.convert(_resp, LocationInfo.class);
    }

    public LocationData[] getLocationForGroup(org.apache.axis.types.URI[] addresses, int requestedAccuracy, int acceptableAccuracy) throws java.rmi.RemoteException, PolicyException, ServiceException {
        Object _resp = invoke(1, new Object[] {addresses, new Integer(requestedAccuracy), new Integer(acceptableAccuracy)});
        // JavaUtils.convert turns whatever array Axis built into a LocationData[].
        return (LocationData[]) org.apache.axis.utils.JavaUtils.convert(_resp, LocationData[].class);
    }

    public int getTerminalDistance(org.apache.axis.types.URI address, float latitude, float longitude) throws java.rmi.RemoteException, PolicyException, ServiceException {
        Object _resp = invoke(2, new Object[] {address, new Float(latitude), new Float(longitude)});
        // Converting to int.class yields an Integer, which is then unboxed to the primitive return
        // value.
        return ((Integer) org.apache.axis.utils.JavaUtils.convert(_resp, int.class)).intValue();
    }
}
