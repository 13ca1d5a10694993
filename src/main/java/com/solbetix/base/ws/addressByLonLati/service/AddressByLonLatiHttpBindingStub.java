package com.solbetix.base.ws.addressByLonLati.service;

/**
 * Axis client stub of the addressByLonLatiHttpPort (namespace http://dao.lbs.example), rpc/encoded; points and
 * location infos are beans of http://service.addressByLonLati.ws.base.solbetix.com sent as soapenc arrays.
 */
public class AddressByLonLatiHttpBindingStub extends org.apache.axis.client.Stub implements com.solbetix.base.ws.addressByLonLati.service.AddressByLonLatiPortType {

    private static final java.lang.String NS = "http://dao.lbs.example";
    private static final javax.xml.namespace.QName POINT = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "Point");
    private static final javax.xml.namespace.QName LOCATION_INFO = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "LocationInfo");
    private static final javax.xml.namespace.QName ARRAY_OF_POINT = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "ArrayOfPoint");
    private static final javax.xml.namespace.QName ARRAY_OF_LOCATION_INFO = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "ArrayOfLocationInfo");

    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("findSymbol");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "points"), org.apache.axis.description.ParameterDesc.IN, ARRAY_OF_POINT, com.solbetix.base.ws.addressByLonLati.service.Point[].class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "isPoi"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "isNeedFix"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "streamNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(ARRAY_OF_LOCATION_INFO);
        oper.setReturnClass(com.solbetix.base.ws.addressByLonLati.service.LocationInfo[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "findSymbolReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public AddressByLonLatiHttpBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public AddressByLonLatiHttpBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public AddressByLonLatiHttpBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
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
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.Point.class, POINT, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.addressByLonLati.service.Point.class, POINT), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.addressByLonLati.service.Point.class, POINT));
            _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.LocationInfo.class, LOCATION_INFO, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.addressByLonLati.service.LocationInfo.class, LOCATION_INFO), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.addressByLonLati.service.LocationInfo.class, LOCATION_INFO));
            _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.Point[].class, ARRAY_OF_POINT, new org.apache.axis.encoding.ser.ArraySerializerFactory(POINT, null), new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
            _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.LocationInfo[].class, ARRAY_OF_LOCATION_INFO, new org.apache.axis.encoding.ser.ArraySerializerFactory(LOCATION_INFO, null), new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
            return _call;
        }
        catch (java.lang.Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[index]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName(NS, _operations[index].getName()));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(args);
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        return _resp;
    }

    public com.solbetix.base.ws.addressByLonLati.service.LocationInfo[] findSymbol(com.solbetix.base.ws.addressByLonLati.service.Point[] points, boolean isPoi, boolean isNeedFix, java.lang.String streamNo) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {points, new java.lang.Boolean(isPoi), new java.lang.Boolean(isNeedFix), streamNo});
        try {
            return (com.solbetix.base.ws.addressByLonLati.service.LocationInfo[]) _resp;
        } catch (java.lang.Exception _exception) {
            return (com.solbetix.base.ws.addressByLonLati.service.LocationInfo[]) org.apache.axis.utils.JavaUtils.convert(_resp, com.solbetix.base.ws.addressByLonLati.service.LocationInfo[].class);
        }
    }

}
