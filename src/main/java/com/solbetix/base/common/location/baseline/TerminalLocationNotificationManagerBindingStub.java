/*
 * Calls a remote notification manager with three operations: start a geographical notification,
 * start a periodic notification, and end a notification by correlator. The static block builds one
 * OperationDesc per operation, each with a void return, wrapped literal style and two declared
 * faults. Each public method boxes its arguments into an Object array in descriptor order and
 * calls invoke with that operation's index. Every call goes through createCall, which switches to
 * plain literal XML, registers the bean and enum mappings and adds the SOAP header. invoke then
 * turns a decoded fault detail back into PolicyException or ServiceException.
 */
package com.solbetix.base.common.location.baseline;

/**
 * Axis client stub of the Parlay X TerminalLocationNotificationManager port (ctcc v2_1, document/literal
 * wrapped). Every call carries the ctcc RequestSOAPHeader written by AuthenBaseLineSoapHeader.
 */
public class TerminalLocationNotificationManagerBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements TerminalLocationNotificationManager {
    static final String NS = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1";
    static final String LOCAL_NS = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/notification_manager/v2_1/local";
    static final String COMMON_NS = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Indexed by the constants the public methods pass to invoke: 0 geographical, 1 periodic, 2
     * end.
     */
    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[3];
        // Parameter order here is the element order on the wire. Axis matches entries of the
        // argument array to these descriptors by position only, so the Java parameter names of the
        // public method play no part.
        org.apache.axis.description.OperationDesc oper = operation("startGeographicalNotification");
        param(oper, "reference", new javax.xml.namespace.QName(COMMON_NS, "SimpleReference"), SimpleReference.class);
        param(oper, "addresses", xsd("anyURI"), org.apache.axis.types.URI[].class);
        param(oper, "latitude", xsd("float"), float.class);
        param(oper, "longitude", xsd("float"), float.class);
        param(oper, "radius", xsd("float"), float.class);
        param(oper, "maximumAge", xsd("float"), float.class);
        param(oper, "enteringLeavingCriteria", new javax.xml.namespace.QName(NS, "EnteringLeavingCriteria"), EnteringLeavingCriteria.class);
        param(oper, "checkImmediate", xsd("boolean"), boolean.class);
        param(oper, "frequency", new javax.xml.namespace.QName(COMMON_NS, "TimeMetric"), TimeMetric.class);
        param(oper, "duration", new javax.xml.namespace.QName(COMMON_NS, "TimeMetric"), TimeMetric.class);
        // Integer rather than int, so the last argument of the geographical call may be null.
        param(oper, "requestedAccuracy", xsd("int"), java.lang.Integer.class);
        // Each fault is registered with its detail QName and class. This lets Axis decode a fault
        // detail into the matching exception, which invoke then rethrows.
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "PolicyException"),
                PolicyException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "PolicyException"), true));
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "ServiceException"),
                ServiceException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "ServiceException"), true));
        _operations[0] = oper;
        oper = operation("startPeriodicNotification");
        param(oper, "reference", new javax.xml.namespace.QName(COMMON_NS, "SimpleReference"), SimpleReference.class);
        param(oper, "addresses", xsd("anyURI"), org.apache.axis.types.URI[].class);
        // Here requestedAccuracy is a primitive int, unlike the boxed Integer in operation 0.
        param(oper, "requestedAccuracy", xsd("int"), int.class);
        param(oper, "frequency", new javax.xml.namespace.QName(COMMON_NS, "TimeMetric"), TimeMetric.class);
        param(oper, "duration", new javax.xml.namespace.QName(COMMON_NS, "TimeMetric"), TimeMetric.class);
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "PolicyException"),
                PolicyException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "PolicyException"), true));
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "ServiceException"),
                ServiceException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "ServiceException"), true));
        _operations[1] = oper;
        oper = operation("endNotification");
        // Takes one string parameter; like the others, this operation declares no return value.
        param(oper, "correlator", xsd("string"), java.lang.String.class);
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "PolicyException"),
                PolicyException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "PolicyException"), true));
        oper.addFault(new org.apache.axis.description.FaultDesc(new javax.xml.namespace.QName(COMMON_NS, "ServiceException"),
                ServiceException.class.getName(), new javax.xml.namespace.QName(COMMON_NS, "ServiceException"), true));
        _operations[2] = oper;
    }

    private static void param(org.apache.axis.description.OperationDesc oper, String name, javax.xml.namespace.QName type, Class cls) {
        // Every parameter is unqualified and IN, and none is a header or output.
        oper.addParameter(new javax.xml.namespace.QName("", name), type, cls, org.apache.axis.description.ParameterDesc.IN, false, false);
    }

    private static javax.xml.namespace.QName xsd(String name) {
        return new javax.xml.namespace.QName(XSD, name);
    }

    private static org.apache.axis.description.OperationDesc operation(String name) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        // No return value is declared, and the public methods discard whatever invoke returns.
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        return oper;
    }

    public TerminalLocationNotificationManagerBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        this(service);
        // Assigned after the service constructor finishes, because this(...) must come first.
        super.cachedEndpoint = endpointURL;
    }

    public TerminalLocationNotificationManagerBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private static void registerEnum(org.apache.axis.client.Call call, javax.xml.namespace.QName qName, Class cls) {
        // Enumerations are written and read as their text value.
        call.registerTypeMapping(cls, qName, new org.apache.axis.encoding.ser.EnumSerializerFactory(cls, qName),
                new org.apache.axis.encoding.ser.EnumDeserializerFactory(cls, qName));
    }

    private static void register(org.apache.axis.client.Call call, javax.xml.namespace.QName qName, Class cls) {
        // Bean types are mapped property by property, using the class's own typeDesc.
        call.registerTypeMapping(cls, qName, new org.apache.axis.encoding.ser.BeanSerializerFactory(cls, qName),
                new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qName));
    }

    /** Literal, this port's types, and the ctcc RequestSOAPHeader. */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = super.createCall();
        // A null encoding style drops SOAP encoding, matching the LITERAL use of every operation.
        _call.setEncodingStyle(null);
        // No xsi:type attributes are written on elements.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        // With multi-refs off, objects are serialized inline each time instead of as href
        // references.
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // Covers every parameter and fault type used in the descriptors, plus TimeMetrics. A new
        // bean or enum type in a descriptor needs its own mapping here.
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "SimpleReference"), SimpleReference.class);
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "TimeMetric"), TimeMetric.class);
        registerEnum(_call, new javax.xml.namespace.QName(COMMON_NS, "TimeMetrics"), TimeMetrics.class);
        registerEnum(_call, new javax.xml.namespace.QName(NS, "EnteringLeavingCriteria"), EnteringLeavingCriteria.class);
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "PolicyException"), PolicyException.class);
        register(_call, new javax.xml.namespace.QName(COMMON_NS, "ServiceException"), ServiceException.class);
        // This runs for every call the stub creates, so all three operations send the header that
        // setDownSoapHeader writes.
        new com.solbetix.base.ws.tools.AuthenBaseLineSoapHeader().setDownSoapHeader(_call);
        return _call;
    }

    private Object invoke(int index, Object[] args) throws java.rmi.RemoteException, PolicyException, ServiceException {
        try {
            // The operation namespace is LOCAL_NS, not NS.
            return _invoke(_operations[index], LOCAL_NS, args);
        } catch (org.apache.axis.AxisFault axisFaultException) {
            // PolicyException and ServiceException are themselves RemoteExceptions through
            // AxisFault, so they must be tested before the generic RemoteException branch.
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
            // A fault with no detail, or with a detail of any other type, is rethrown as the
            // original AxisFault.
            throw axisFaultException;
        }
    }

    public void startGeographicalNotification(SimpleReference reference, org.apache.axis.types.URI[] address, float latitude, float longitude, float radius,
            float requestedAccuracy, EnteringLeavingCriteria checkImmediate, boolean trackingAccuracy,
            TimeMetric interval, TimeMetric duration, java.lang.Integer maxNumberOfReports) throws java.rmi.RemoteException, PolicyException, ServiceException {
        // The primitive floats and the boolean are boxed because the array holds objects. Entries
        // line up with descriptor 0 by position; for example, the fifth entry, radius, fills the
        // element named radius.
        invoke(0, new Object[] {reference, address, new Float(latitude), new Float(longitude), new Float(radius), new Float(requestedAccuracy),
                checkImmediate, Boolean.valueOf(trackingAccuracy), interval, duration, maxNumberOfReports});
    }

    public void startPeriodicNotification(SimpleReference reference, org.apache.axis.types.URI[] address, int requestedAccurancy, TimeMetric interval, TimeMetric duration) throws java.rmi.RemoteException, PolicyException, ServiceException {
        // The int is boxed to Integer to fill the third element, requestedAccuracy.
        invoke(1, new Object[] {reference, address, new Integer(requestedAccurancy), interval, duration});
    }

    public void endNotification(java.lang.String correlator) throws java.rmi.RemoteException, PolicyException, ServiceException {
        // The result is discarded, so only a fault reaches the caller: one of the declared
        // exceptions or a plain AxisFault.
        invoke(2, new Object[] {correlator});
    }
}
