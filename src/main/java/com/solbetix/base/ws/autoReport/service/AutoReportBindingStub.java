/*
 * Client-side proxy for the single AutoReport operation. A static table describes autoReportNum's
 * six inputs and its string result. The call method hands that description, the service namespace
 * and the arguments to the shared RpcBindingStub _invoke. The constructors only choose the Service
 * and, optionally, an endpoint URL kept in the base class's cachedEndpoint.
 */
package com.solbetix.base.ws.autoReport.service;

/**
 * Axis client stub of the AutoReport port (namespace http://localhost:8080/ictserver/services/AutoReport),
 * rpc/encoded.
 */
public class AutoReportBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.autoReport.service.AutoReport_PortType {

    private static final java.lang.String NS = "http://localhost:8080/ictserver/services/AutoReport";

    /**
     * Looked up by index in _invoke(int, ...). Index 0 is autoReportNum, so the array size and the
     * index used below must stay in step.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("autoReportNum");
        // Parameters are unqualified (empty namespace) and typed as XML Schema string or int;
        // their order here must match the argument array built in autoReportNum.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "stime"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "etime"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "num1"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "num2"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "num3"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "num4"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "autoReportNumReturn"));
        // RPC style with encoded use: the body carries an element named after the operation, with
        // type attributes on each argument.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public AutoReportBindingStub() throws org.apache.axis.AxisFault {
         // Passes a null Service to the constructor below; no endpoint is set here.
         this(null);
    }

    public AutoReportBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // This is the only constructor that sets cachedEndpoint; the other two leave it as the
         // base class has it.
         super.cachedEndpoint = endpointURL;
    }

    public AutoReportBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        // Each public method supplies only its index and arguments; the namespace is the same for
        // every call.
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String autoReportNum(java.lang.String stime, java.lang.String etime, java.lang.Integer num1, java.lang.Integer num2, java.lang.Integer num3, java.lang.Integer num4) throws java.rmi.RemoteException {
        // Arguments follow the order declared in the static table; null Integers are passed on
        // unchanged.
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {stime, etime, num1, num2, num3, num4});
        try {
            // If the response is not already a String the cast throws, and the catch converts it
            // with JavaUtils.convert instead; a null response casts to null.
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
