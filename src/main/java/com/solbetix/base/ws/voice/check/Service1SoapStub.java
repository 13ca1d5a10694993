/*
 * Each public method packs its strings into an array in descriptor order and passes it, with its
 * index in _operations, to the private _invoke. That method builds a Call through the inherited
 * createCall, sets it up for wrapped literal SOAP with a per-operation SOAPAction, and sends it.
 * The reply is discarded. The descriptor table is static and shared by all instances; only the
 * endpoint and the settings cached in the Stub vary per instance. A subclass changes the wire
 * version through getSOAPVersion alone.
 */
package com.solbetix.base.ws.voice.check;

/**
 * Axis client stub of the voiceprint service's Service1Soap port (namespace http://tempuri.org/),
 * document wrapped/literal over SOAP 1.1; the operations answer nothing.
 */
public class Service1SoapStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.voice.check.Service1Soap_PortType {

    private static final java.lang.String NS = "http://tempuri.org/";

    /**
     * Index 0 is registerVoice, 1 checkVoice, 2 modifyVoice and 3 deleteVoice. The public methods
     * pass these indexes literally, so reordering the entries would send arguments under another
     * operation's name.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[4];
        org.apache.axis.description.OperationDesc oper;

        // Each parameter is an xsd:string qualified by NS. The order of the addParameter calls
        // must match the order of values in the array that registerVoice passes.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("registerVoice");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "streamNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "msdn"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;

        // Seven inputs. checkVoice sends its arguments in exactly this order, from streamNo to
        // startTime.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("checkVoice");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "streamNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "msdn"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "voiceNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "recordFlag"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "checkflag"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "impType"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "startTime"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[1] = oper;

        // modifyVoice and deleteVoice take the same three inputs, streamNo, msdn and voiceNo. They
        // stay separate descriptors so each is sent under its own operation name.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("modifyVoice");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "streamNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "msdn"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "voiceNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[2] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("deleteVoice");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "streamNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "msdn"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, "voiceNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[3] = oper;
    }

    public Service1SoapStub() throws org.apache.axis.AxisFault {
         // With no service, RpcBindingStub creates a new Axis Service and no endpoint is set.
         // Every operation then throws NoEndPointException until an endpoint is given.
         this(null);
    }

    public Service1SoapStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Set after the service constructor has run. A null URL here makes _invoke throw
         // NoEndPointException, just as the no-argument form does.
         super.cachedEndpoint = endpointURL;
    }

    public Service1SoapStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /** SOAP 1.1 here; Service1Soap12Stub sends SOAP 1.2. */
    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS;
    }

    /**
     * This stub's own send path, not RpcBindingStub._invoke. That one fixes SOAP 1.1 and an empty
     * SOAPAction, while this one sets a SOAPAction per operation and takes the version from
     * getSOAPVersion.
     */
    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        // Checked before a Call is built, so a missing endpoint fails without touching the
        // service.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[index]);
        _call.setUseSOAPAction(true);
        // The SOAPAction is the NS value followed by the operation name, so index 1 sends NS plus
        // checkVoice.
        _call.setSOAPActionURI("http://tempuri.org/" + _operations[index].getName());
        // A null encoding style, no xsi:type attributes and no multi-ref elements keep the body
        // plain literal XML, with every value written inline.
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // Called virtually on each send, so Service1Soap12Stub switches the version without other
        // changes.
        _call.setSOAPVersion(getSOAPVersion());
        _call.setOperationName(new javax.xml.namespace.QName(NS, _operations[index].getName()));

        setRequestHeaders(_call);
        setAttachments(_call);
        // A RemoteException returned as the result, rather than thrown, is rethrown here.
        // Attachments are read from the Call only after a normal reply.
        java.lang.Object _resp = _call.invoke(args);
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        return _resp;
    }

    public void registerVoice(java.lang.String streamNo, java.lang.String msdn) throws java.rmi.RemoteException {
        // The result of _invoke is ignored, so only a thrown RemoteException reports failure to
        // the caller.
        _invoke(0, new java.lang.Object[] {streamNo, msdn});
    }

    public void checkVoice(java.lang.String streamNo, java.lang.String msdn, java.lang.String voiceNo, java.lang.String recordFlag, java.lang.String checkflag, java.lang.String impType, java.lang.String startTime) throws java.rmi.RemoteException {
        _invoke(1, new java.lang.Object[] {streamNo, msdn, voiceNo, recordFlag, checkflag, impType, startTime});
    }

    public void modifyVoice(java.lang.String streamNo, java.lang.String msdn, java.lang.String voiceNo) throws java.rmi.RemoteException {
        _invoke(2, new java.lang.Object[] {streamNo, msdn, voiceNo});
    }

    public void deleteVoice(java.lang.String streamNo, java.lang.String msdn, java.lang.String voiceNo) throws java.rmi.RemoteException {
        _invoke(3, new java.lang.Object[] {streamNo, msdn, voiceNo});
    }

}
