/*
 * Client proxy for a remote findSymbol operation over SOAP with Apache Axis. It describes the
 * operation once in a static table and registers bean and array serializers on each Call it
 * builds. It sends an array of points with two flags and a stream number, and returns an array of
 * LocationInfo. RpcBindingStub supplies the shared call creation and invocation; this class adds
 * only the operation description, the type mappings and the typed method.
 */
package com.solbetix.base.ws.addressByLonLati.service;

/**
 * Axis client stub of the addressByLonLatiHttpPort (namespace http://dao.lbs.example), rpc/encoded; points and
 * location infos are beans of http://service.addressByLonLati.ws.base.solbetix.com sent as soapenc arrays.
 */
public class AddressByLonLatiHttpBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.addressByLonLati.service.AddressByLonLatiPortType {

    private static final java.lang.String NS = "http://dao.lbs.example";
    private static final javax.xml.namespace.QName POINT = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "Point");
    private static final javax.xml.namespace.QName LOCATION_INFO = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "LocationInfo");
    private static final javax.xml.namespace.QName ARRAY_OF_POINT = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "ArrayOfPoint");
    private static final javax.xml.namespace.QName ARRAY_OF_LOCATION_INFO = new javax.xml.namespace.QName("http://service.addressByLonLati.ws.base.solbetix.com", "ArrayOfLocationInfo");

    /**
     * Indexed by operation; only index 0 exists, and findSymbol uses it.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Built once when the class loads, so every stub instance shares the same operation
        // description.
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("findSymbol");
        // Parameter names use the empty namespace, so they travel as unqualified elements; their
        // order here defines the order of the values findSymbol sends.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "points"), org.apache.axis.description.ParameterDesc.IN, ARRAY_OF_POINT, com.solbetix.base.ws.addressByLonLati.service.Point[].class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "isPoi"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "isNeedFix"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "streamNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        // The reply element findSymbolReturn is read as ArrayOfLocationInfo and mapped to
        // LocationInfo[].
        oper.setReturnType(ARRAY_OF_LOCATION_INFO);
        oper.setReturnClass(com.solbetix.base.ws.addressByLonLati.service.LocationInfo[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "findSymbolReturn"));
        // With RPC style and encoded use, each value carries SOAP encoding type information and
        // arrays travel as soapenc arrays.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public AddressByLonLatiHttpBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public AddressByLonLatiHttpBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Assigned after this(service) because the delegating constructor call must be the first
         // statement.
         super.cachedEndpoint = endpointURL;
    }

    public AddressByLonLatiHttpBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        // Every Call obtained here carries all four mappings. Without them, Axis could not turn
        // Point and LocationInfo beans or their arrays into XML and back.
        org.apache.axis.client.Call _call = super.createCall();
        _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.Point.class, POINT, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.addressByLonLati.service.Point.class, POINT), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.addressByLonLati.service.Point.class, POINT));
        _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.LocationInfo.class, LOCATION_INFO, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.addressByLonLati.service.LocationInfo.class, LOCATION_INFO), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.addressByLonLati.service.LocationInfo.class, LOCATION_INFO));
        // Arrays are written with POINT as the item type, so each element goes out as a Point
        // bean; the no-argument deserializer takes the item type from the incoming XML.
        _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.Point[].class, ARRAY_OF_POINT, new org.apache.axis.encoding.ser.ArraySerializerFactory(POINT, null), new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
        _call.registerTypeMapping(com.solbetix.base.ws.addressByLonLati.service.LocationInfo[].class, ARRAY_OF_LOCATION_INFO, new org.apache.axis.encoding.ser.ArraySerializerFactory(LOCATION_INFO, null), new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
        return _call;
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        // Resolves the index to its description and invokes it in namespace NS; an index outside
        // the table throws ArrayIndexOutOfBoundsException.
        return _invoke(_operations[index], NS, args);
    }

    public com.solbetix.base.ws.addressByLonLati.service.LocationInfo[] findSymbol(com.solbetix.base.ws.addressByLonLati.service.Point[] points, boolean isPoi, boolean isNeedFix, java.lang.String streamNo) throws java.rmi.RemoteException {
        // The primitive flags are boxed to fit the Object array, in the same order as the
        // parameters described in the static block.
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {points, new java.lang.Boolean(isPoi), new java.lang.Boolean(isNeedFix), streamNo});
        try {
            // A direct cast usually works. If the reply was decoded as some other array or
            // collection type, the cast throws ClassCastException and JavaUtils.convert reshapes
            // the value into LocationInfo[].
            return (com.solbetix.base.ws.addressByLonLati.service.LocationInfo[]) _resp;
        } catch (java.lang.Exception _exception) {
            return (com.solbetix.base.ws.addressByLonLati.service.LocationInfo[]) org.apache.axis.utils.JavaUtils.convert(_resp, com.solbetix.base.ws.addressByLonLati.service.LocationInfo[].class);
        }
    }

}
