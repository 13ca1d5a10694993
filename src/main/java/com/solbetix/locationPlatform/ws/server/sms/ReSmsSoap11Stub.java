/*
 * Client proxy for the receiveSMS operation. A static table holds its single operation
 * description, createCall prepares each Axis call with literal settings and the bean mapping for
 * ReceiveSMSRequest, and receiveSMS sends the request through the inherited _invoke and returns
 * the reply as a String. The constructors choose the Service and, optionally, a fixed endpoint
 * URL.
 */
package com.solbetix.locationPlatform.ws.server.sms;

/**
 * Axis client stub of the ReSmsSoap11 port (namespace http://trace.priritia.cn/reSms), wrapped/literal; the
 * uplink SMS goes as a ReceiveSMSRequest bean.
 */
public class ReSmsSoap11Stub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.locationPlatform.ws.server.sms.ReSms {

    private static final java.lang.String NS = "http://trace.priritia.cn/reSms";
    private static final javax.xml.namespace.QName RECEIVE_SMS_REQUEST = new javax.xml.namespace.QName("http://trace.priritia.cn/reSms", "ReceiveSMSRequest");

    /**
     * Indexed by operation number; _invoke(0, ...) in receiveSMS relies on receiveSMS being entry
     * 0.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("receiveSMS");
        // The two false flags are inHeader and outHeader, so the parameter travels in the message
        // body both ways rather than in a SOAP header.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "receiveSMSRequest"), org.apache.axis.description.ParameterDesc.IN, RECEIVE_SMS_REQUEST, com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest.class, false, false));
        // The reply is an XML Schema string, mapped to java.lang.String under the receiveSMSReturn
        // element.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName(NS, "receiveSMSReturn"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;
    }

    public ReSmsSoap11Stub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public ReSmsSoap11Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Assigned after the other constructor has run, because this() must be the first
         // statement.
         super.cachedEndpoint = endpointURL;
    }

    public ReSmsSoap11Stub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /** Literal: no encoding style, no xsi:type attributes, no multi-refs. */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = super.createCall();
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // Registering the bean factories on every call lets Axis turn ReceiveSMSRequest's getters
        // and setters into the ReceiveSMSRequest element and back.
        _call.registerTypeMapping(com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest.class, RECEIVE_SMS_REQUEST, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest.class, RECEIVE_SMS_REQUEST), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest.class, RECEIVE_SMS_REQUEST));
        return _call;
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String receiveSMS(com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest receiveSMSRequest) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {receiveSMSRequest});
        try {
            // The direct cast works when Axis already returned a String; otherwise the
            // ClassCastException is caught and JavaUtils.convert coerces the value.
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
