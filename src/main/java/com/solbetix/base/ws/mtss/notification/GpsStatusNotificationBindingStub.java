/*
 * Sends one rpc/encoded call, gpsStatusUpdateNotifyReq, to whatever customer address the locator
 * supplies. The static block describes the operation once for all instances.
 * gpsStatusUpdateNotifyReq packs its four arguments into an array and hands them, with that
 * description and NS, to the inherited _invoke helper. createCall adds a bean mapping for Response
 * to each call so the reply can be read back as that class. The result is then cast, or converted
 * when the cast fails.
 */
package com.solbetix.base.ws.mtss.notification;

/**
 * Axis client stub of a customer's GpsStatusNotification port (namespace
 * http://notification.mtss.ws.base.solbetix.com), rpc/encoded; the reply is a Response bean of that namespace.
 */
public class GpsStatusNotificationBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType {

    /**
     * Operation namespace passed with every invocation through the private _invoke below.
     */
    private static final java.lang.String NS = "http://notification.mtss.ws.base.solbetix.com";
    /**
     * XML type of the reply, used both by the operation description and by the type mapping in
     * createCall; the two must name the same QName for the Response bean deserializer to apply.
     */
    private static final javax.xml.namespace.QName RESPONSE = new javax.xml.namespace.QName("http://notification.mtss.ws.base.solbetix.com", "Response");

    /**
     * Operation table shared by all instances and indexed by position: gpsStatusUpdateNotifyReq
     * uses slot 0, so the slot and the index passed to _invoke must change together.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("gpsStatusUpdateNotifyReq");
        // Parameters are declared in wire order; the argument array built in
        // gpsStatusUpdateNotifyReq follows the same order: timeStamp, txId, msdn, status.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "timeStamp"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "txId"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "msdn"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        // status travels as xsd:int but is declared with the boxed Integer class, matching the
        // Integer argument of the port method.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "status"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.setReturnType(RESPONSE);
        oper.setReturnClass(com.solbetix.base.ws.mtss.notification.Response.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "gpsStatusUpdateNotifyReqReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public GpsStatusNotificationBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * Only this constructor sets the endpoint, and the locator always calls it; the other two
     * leave cachedEndpoint as the superclass left it.
     */
    public GpsStatusNotificationBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public GpsStatusNotificationBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = super.createCall();
        // Registers Response both ways for each new Call, so an encoded reply typed as RESPONSE is
        // deserialized into a Response bean rather than a generic value.
        _call.registerTypeMapping(com.solbetix.base.ws.mtss.notification.Response.class, RESPONSE, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.mtss.notification.Response.class, RESPONSE), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.mtss.notification.Response.class, RESPONSE));
        return _call;
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        // Looks up the descriptor by index and delegates to the inherited three-argument _invoke
        // with this stub's namespace.
        return _invoke(_operations[index], NS, args);
    }

    public com.solbetix.base.ws.mtss.notification.Response gpsStatusUpdateNotifyReq(java.lang.String timeStamp, java.lang.String txId, java.lang.String msdn, java.lang.Integer status) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {timeStamp, txId, msdn, status});
        // A null reply casts to null; a reply of another class raises ClassCastException, which
        // sends it to JavaUtils.convert for conversion to Response.
        try {
            return (com.solbetix.base.ws.mtss.notification.Response) _resp;
        } catch (java.lang.Exception _exception) {
            return (com.solbetix.base.ws.mtss.notification.Response) org.apache.axis.utils.JavaUtils.convert(_resp, com.solbetix.base.ws.mtss.notification.Response.class);
        }
    }

}
