package com.solbetix.base.common.location.baseline;

/**
 * Axis client stub of the TerminalLocationNotification port: the platform side uses it to call the
 * notification receiver named in a SimpleReference (ctcc v2_1, document/literal wrapped).
 */
public class TerminalLocationNotificationBindingStub extends org.apache.axis.client.Stub implements TerminalLocationNotification_PortType {
    static final String NS = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/v2_1";
    static final String LOCAL_NS = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/notification/v2_1/local";
    static final String COMMON_NS = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[3];
        org.apache.axis.description.OperationDesc oper = operation("locationNotification");
        param(oper, "correlator", xsd("string"), java.lang.String.class);
        param(oper, "data", new javax.xml.namespace.QName(NS, "LocationInfo"), LocationInfo[].class);
        param(oper, "enteringLeavingCriteria", new javax.xml.namespace.QName(NS, "EnteringLeavingCriteria"), EnteringLeavingCriteria.class);
        _operations[0] = oper;
        oper = operation("locationError");
        param(oper, "correlator", xsd("string"), java.lang.String.class);
        param(oper, "address", xsd("anyURI"), org.apache.axis.types.URI.class);
        param(oper, "reason", new javax.xml.namespace.QName(COMMON_NS, "ServiceError"), ServiceError.class);
        _operations[1] = oper;
        oper = operation("locationEnd");
        param(oper, "correlator", xsd("string"), java.lang.String.class);
        _operations[2] = oper;
    }

    private static void param(org.apache.axis.description.OperationDesc oper, String name, javax.xml.namespace.QName type, Class cls) {
        oper.addParameter(new javax.xml.namespace.QName("", name), type, cls, org.apache.axis.description.ParameterDesc.IN, false, false);
    }

    private static javax.xml.namespace.QName xsd(String name) {
        return new javax.xml.namespace.QName(XSD, name);
    }

    private static org.apache.axis.description.OperationDesc operation(String name) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        return oper;
    }

    public TerminalLocationNotificationBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    public TerminalLocationNotificationBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        register(new javax.xml.namespace.QName(NS, "LocationInfo"), LocationInfo.class);
        register(new javax.xml.namespace.QName(COMMON_NS, "ServiceError"), ServiceError.class);
        registerEnum(new javax.xml.namespace.QName(NS, "EnteringLeavingCriteria"), EnteringLeavingCriteria.class);
    }

    private void registerEnum(javax.xml.namespace.QName qName, Class cls) {
        cachedSerQNames.add(qName);
        cachedSerClasses.add(cls);
        cachedSerFactories.add(new org.apache.axis.encoding.ser.EnumSerializerFactory(cls, qName));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.EnumDeserializerFactory(cls, qName));
    }

    private void register(javax.xml.namespace.QName qName, Class cls) {
        cachedSerQNames.add(qName);
        cachedSerClasses.add(cls);
        cachedSerFactories.add(new org.apache.axis.encoding.ser.BeanSerializerFactory(cls, qName));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qName));
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            synchronized (this) {
                if (firstCall()) {
                    _call.setEncodingStyle(null);
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        _call.registerTypeMapping((Class) cachedSerClasses.get(i), (javax.xml.namespace.QName) cachedSerQNames.get(i),
                                (org.apache.axis.encoding.SerializerFactory) cachedSerFactories.get(i),
                                (org.apache.axis.encoding.DeserializerFactory) cachedDeserFactories.get(i), false);
                    }
                }
            }
            return _call;
        } catch (Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    private Object invoke(int index, Object[] args) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[index]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName(LOCAL_NS, _operations[index].getName()));
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            Object _resp = _call.invoke(args);
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) _resp;
            }
            extractAttachments(_call);
            return _resp;
        } catch (org.apache.axis.AxisFault axisFaultException) {
            if (axisFaultException.detail != null) {
                if (axisFaultException.detail instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) axisFaultException.detail;
                }
            }
            throw axisFaultException;
        }
    }

    public void locationNotification(java.lang.String correlator, LocationInfo[] data, EnteringLeavingCriteria checkResult) throws java.rmi.RemoteException {
        invoke(0, new Object[] {correlator, data, checkResult});
    }

    public void locationError(java.lang.String correlator, org.apache.axis.types.URI address, ServiceError reason) throws java.rmi.RemoteException {
        invoke(1, new Object[] {correlator, address, reason});
    }

    public void locationEnd(java.lang.String address) throws java.rmi.RemoteException {
        invoke(2, new Object[] {address});
    }
}
