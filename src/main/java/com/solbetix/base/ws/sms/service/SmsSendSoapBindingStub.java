/*
 * Sends SMS messages through one rpc/encoded operation, send, to the SmsSend service. The static
 * block describes send once at slot 0. send boxes nothing itself: it passes its five arguments,
 * already objects, to _invoke, which pairs them with the descriptor and NS. Because createCall is
 * overridden, each Call the inherited machinery creates gets the authentication header attached by
 * a fresh AuthenRouteSoapHeader. The reply is cast to String, or converted when the cast fails.
 */
package com.solbetix.base.ws.sms.service;

/**
 * Axis client stub of the SmsSend port (namespace http://localhost:8080/ictmapserver/services/SmsSend),
 * rpc/encoded. Every call carries the AuthenSOAPHeader the service checks, built by AuthenRouteSoapHeader from
 * downsoap.properties.
 */
public class SmsSendSoapBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.sms.service.SmsSend {

    /**
     * Namespace given with every send invocation.
     */
    private static final java.lang.String NS = "http://localhost:8080/ictmapserver/services/SmsSend";

    /**
     * Static table with a single entry, send at slot 0.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("send");
        // Declared order mobile, content, dcs, seqno, smsId must match the argument array in send.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "mobile"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "content"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "dcs"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        // seqno and smsId are xsd:int declared with the boxed Integer class, matching the Integer
        // parameters of send.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "seqno"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "smsId"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), java.lang.Integer.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "sendReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public SmsSendSoapBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * Sets the endpoint after chaining; the locator uses this constructor for both of its getters.
     */
    public SmsSendSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public SmsSendSoapBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /**
     * Overrides the inherited factory so that no call leaves this stub without the header. A new
     * AuthenRouteSoapHeader is created on every call, and it writes onto the Call before the Call
     * is returned.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = super.createCall();
        new com.solbetix.base.ws.tools.AuthenRouteSoapHeader().setDownSoapHeader(_call);
        return _call;
    }

    /**
     * Resolves the descriptor for the index and delegates to the inherited helper with NS.
     */
    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String send(java.lang.String mobile, java.lang.String content, java.lang.String dcs, java.lang.Integer seqno, java.lang.Integer smsId) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {mobile, content, dcs, seqno, smsId});
        // A reply of another class triggers ClassCastException and JavaUtils.convert; a null reply
        // is returned as null.
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
