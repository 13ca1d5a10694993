/*
 * Sends GPS position reports to a remote addGPSPosInfo operation. The static block describes the
 * single rpc/encoded operation and its eight string parameters. createCall maps the Response bean
 * on each Call, and addGPSPosInfo passes its arguments in declaration order and turns the reply
 * into a Response. Every value, including latitude, longitude and both times, travels as
 * xsd:string, so formatting is left to the caller.
 */
package com.solbetix.base.ws.gpsreport.service;

/**
 * Axis client stub of the LocationReport port (namespace http://localhost:8080/axis/services/LocationReport),
 * rpc/encoded; the reply is a Response bean ({http://service.gpsreport.ws.base.solbetix.com}Response).
 */
public class LocationReportBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.gpsreport.service.LocationReport_PortType {

    /**
     * Namespace handed with the operation to _invoke.
     */
    private static final java.lang.String NS = "http://localhost:8080/axis/services/LocationReport";
    /**
     * Qualified type name of the reply. It serves both as the operation's return type and as the
     * key of the bean mapping in createCall, so the two stay equal.
     */
    private static final javax.xml.namespace.QName RESPONSE = new javax.xml.namespace.QName("http://service.gpsreport.ws.base.solbetix.com", "Response");

    /**
     * Holds one entry; index 0 is what addGPSPosInfo passes to _invoke.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("addGPSPosInfo");
        // The parameter order here is the order of the rpc body. It must match the array built in
        // addGPSPosInfo: timeStamp, transactionID, vehicleType, msdn, imsi, latitude, longitude,
        // recordTime.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "timeStamp"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "transactionID"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "vehicleType"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "msdn"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "imsi"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "latitude"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "longitude"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "recordTime"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(RESPONSE);
        oper.setReturnClass(com.solbetix.base.ws.gpsreport.service.Response.class);
        // The reply part is named addGPSPosInfoReturn, that is, the operation name followed by
        // Return.
        oper.setReturnQName(new javax.xml.namespace.QName("", "addGPSPosInfoReturn"));
        // rpc/encoded; createCall leaves the encoding and type-attribute settings as the
        // superclass creates them.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public LocationReportBindingStub() throws org.apache.axis.AxisFault {
         // Delegates with a null service, which leaves the choice of service to the superclass
         // constructor.
         this(null);
    }

    public LocationReportBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // The endpoint is set after this(service), so the delegated constructor runs first; later
         // _invoke calls go to this URL.
         super.cachedEndpoint = endpointURL;
    }

    public LocationReportBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = super.createCall();
        // The Response mapping is registered on each Call, so the encoded reply deserializes into
        // a Response bean through its getters and setters.
        _call.registerTypeMapping(com.solbetix.base.ws.gpsreport.service.Response.class, RESPONSE, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.gpsreport.service.Response.class, RESPONSE), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.gpsreport.service.Response.class, RESPONSE));
        return _call;
    }

    /**
     * Overloads the inherited _invoke: it maps an index to its operation and adds NS.
     */
    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public com.solbetix.base.ws.gpsreport.service.Response addGPSPosInfo(java.lang.String timeStamp, java.lang.String transactionID, java.lang.String vehicleType, java.lang.String msdn, java.lang.String imsi, java.lang.String latitude, java.lang.String longitude, java.lang.String recordTime) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {timeStamp, transactionID, vehicleType, msdn, imsi, latitude, longitude, recordTime});
        // A direct cast covers the usual case, in which Axis has already built a Response; a null
        // reply also casts to null. If the cast throws, the exception is caught and
        // JavaUtils.convert tries the conversion instead.
        try {
            return (com.solbetix.base.ws.gpsreport.service.Response) _resp;
        } catch (java.lang.Exception _exception) {
            return (com.solbetix.base.ws.gpsreport.service.Response) org.apache.axis.utils.JavaUtils.convert(_resp, com.solbetix.base.ws.gpsreport.service.Response.class);
        }
    }

}
