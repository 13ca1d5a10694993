/*
 * Submits an SMS request to a remote rpc/encoded operation named request. The static block
 * describes its four string parameters and its string reply. request forwards its arguments in
 * that order through the inherited _invoke and returns the reply as a String. createCall is not
 * overridden, so calls use the superclass's Call unchanged.
 */
package com.solbetix.base.ws.hysms.service;

/**
 * Axis client stub of the sendSMSService port (namespace http://deploy/jws/apusic/com/), rpc/encoded,
 * xsd:string in and out.
 */
public class SMSBehaviourProcessBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.hysms.service.SMSBehaviourProcessPortType {

    /**
     * Namespace handed with the operation to _invoke.
     */
    private static final java.lang.String NS = "http://deploy/jws/apusic/com/";

    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("request");
        // The order smsCode, aName, appCode, content is the order on the wire and must match the
        // array built in request.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "smsCode"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "aName"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "appCode"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "content"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        // The reply part name requestReturn is the operation name followed by Return.
        oper.setReturnQName(new javax.xml.namespace.QName("", "requestReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public SMSBehaviourProcessBindingStub() throws org.apache.axis.AxisFault {
         // Delegates with a null service to the service constructor.
         this(null);
    }

    public SMSBehaviourProcessBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // The endpoint is stored only after the delegated constructor has run.
         super.cachedEndpoint = endpointURL;
    }

    public SMSBehaviourProcessBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /**
     * Overload that maps index 0 to the single operation and adds NS.
     */
    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String request(java.lang.String smsCode, java.lang.String aName, java.lang.String appCode, java.lang.String content) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {smsCode, aName, appCode, content});
        try {
            // The reply is usually already a String, and a null reply casts to null. A failed cast
            // is caught, and JavaUtils.convert is used instead.
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
