/*
 * Four notification operations of one shape: one string in, one string out. Each public method
 * sends its argument through the private _invoke, which looks up the descriptor by index and
 * delegates to RpcBindingStub._invoke with this class's namespace. Calls therefore go out as SOAP
 * 1.1 with an empty SOAPAction, and the reply is then turned into a String. The static descriptor
 * table is shared by every instance, and a stub needs an endpoint before any call.
 */
package com.solbetix.base.ws.voice.notify;

/**
 * Axis client stub of the VoiceNotification port (namespace
 * http://localhost:8080/axis/services/VoiceNotification), rpc/encoded; each operation sends one Package XML string
 * and returns the service's answer.
 */
public class VoiceNotificationBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.voice.notify.VoiceNotification_PortType {

    private static final java.lang.String NS = "http://localhost:8080/axis/services/VoiceNotification";

    /**
     * Index 0 is notifyChecksResult, 1 notifyVoiceRegResult, 2 notifyVoiceModifyResult and 3
     * notifyVoiceDeleteResult. Each public method passes its index literally, so this order must
     * not change.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[4];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("notifyChecksResult");
        // The single argument is named arg0 with no namespace. The reply is read from an
        // unqualified element named after the operation with Return appended.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "arg0"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "notifyChecksResultReturn"));
        // RPC style with encoded use, unlike the literal voiceprint stub. The shared _invoke
        // passes no encoding or xsi:type overrides to the Call.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("notifyVoiceRegResult");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "arg0"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "notifyVoiceRegResultReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("notifyVoiceModifyResult");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "arg0"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "notifyVoiceModifyResultReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("notifyVoiceDeleteResult");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "arg0"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "notifyVoiceDeleteResultReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[3] = oper;
    }

    public VoiceNotificationBindingStub() throws org.apache.axis.AxisFault {
         // No endpoint is set, so every operation throws NoEndPointException until one is given.
         this(null);
    }

    public VoiceNotificationBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Set after the service constructor has run. The endpoint is read again on every call.
         super.cachedEndpoint = endpointURL;
    }

    public VoiceNotificationBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        // Pairs the descriptor with NS, and the shared _invoke builds the operation QName from
        // both.
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String notifyChecksResult(java.lang.String arg0) throws java.rmi.RemoteException {
        // The cast covers the usual case, and a null reply comes back as null. If the reply has
        // another type, the ClassCastException sends it through JavaUtils.convert instead.
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {arg0});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String notifyVoiceRegResult(java.lang.String arg0) throws java.rmi.RemoteException {
        // Same conversion as notifyChecksResult, using descriptor index 1.
        java.lang.Object _resp = _invoke(1, new java.lang.Object[] {arg0});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String notifyVoiceModifyResult(java.lang.String arg0) throws java.rmi.RemoteException {
        // Same conversion as notifyChecksResult, using descriptor index 2.
        java.lang.Object _resp = _invoke(2, new java.lang.Object[] {arg0});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String notifyVoiceDeleteResult(java.lang.String arg0) throws java.rmi.RemoteException {
        // Same conversion as notifyChecksResult, using descriptor index 3.
        java.lang.Object _resp = _invoke(3, new java.lang.Object[] {arg0});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
