/*
 * Looks up place names for a coordinate pair through two document/literal wrapped operations, Find
 * and Findforbxyt. Unlike the rpc/encoded stubs, it does not use the shared _invoke. Its own
 * invoke configures each Call for literal use, sets a SOAPAction made from the namespace and the
 * operation name, and applies the SOAP version returned by the overridable getSOAPVersion. The two
 * public methods box lng, lat and the flag into slot-indexed calls and cast the reply to String.
 * SymbolSoap12Stub reuses all of this and changes only the version.
 */
package com.solbetix.base.ws.symbol.service;

/**
 * Axis client stub of the Symbol place-name service over SOAP 1.1 (http://tempuri.org/, document/literal
 * wrapped, as an ASMX service): Find and Findforbxyt take lng, lat, MapCoordFixSW.
 */
public class SymbolSoap_BindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements SymbolSoap_PortType {
    /**
     * Namespace for parameter names, operation names and the SOAPAction prefix alike.
     */
    static final String NS = "http://tempuri.org/";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Slot 0 is Find and slot 1 is Findforbxyt; find and findforbxyt pass these indexes.
     */
    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[2];
        org.apache.axis.description.OperationDesc oper;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("Find");
        // Parameter QNames carry the namespace, as wrapped literal style requires, and their order
        // lng, lat, MapCoordFixSW matches the argument arrays.
        oper.addParameter(new javax.xml.namespace.QName(NS, "lng"), new javax.xml.namespace.QName(XSD, "double"), double.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName(NS, "lat"), new javax.xml.namespace.QName(XSD, "double"), double.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName(NS, "MapCoordFixSW"), new javax.xml.namespace.QName(XSD, "boolean"), boolean.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(new javax.xml.namespace.QName(XSD, "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName(NS, "FindResult"));
        // WRAPPED with LITERAL makes the operation element wrap the parameters, with no encoding
        // style; invoke reinforces this by clearing the encoding style.
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("Findforbxyt");
        oper.addParameter(new javax.xml.namespace.QName(NS, "lng"), new javax.xml.namespace.QName(XSD, "double"), double.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName(NS, "lat"), new javax.xml.namespace.QName(XSD, "double"), double.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName(NS, "MapCoordFixSW"), new javax.xml.namespace.QName(XSD, "boolean"), boolean.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(new javax.xml.namespace.QName(XSD, "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName(NS, "FindforbxytResult"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[1] = oper;
    }

    /**
     * The only constructor; it requires the endpoint, so invoke's null check trips only when null
     * is passed here.
     */
    public SymbolSoap_BindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Hook read by invoke for every call; subclasses override it to change the SOAP version.
     */
    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS;
    }

    private Object invoke(int index, Object[] args) throws java.rmi.RemoteException {
        // Without an endpoint the call is refused before a Call is built.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[index]);
        _call.setUseSOAPAction(true);
        // A null encoding style together with no xsi:type attributes and no multi-refs gives plain
        // literal XML.
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(getSOAPVersion());
        _call.setOperationName(new javax.xml.namespace.QName(NS, _operations[index].getName()));
        // SOAPAction is the namespace with the operation name appended, so Find is sent with that
        // namespace string followed by Find.
        _call.setSOAPActionURI(NS + _operations[index].getName());
        // Request headers and attachments are applied just before sending, and reply attachments
        // are read only after a successful invoke.
        setRequestHeaders(_call);
        setAttachments(_call);
        Object _resp = _call.invoke(args);
        // A fault may come back as a RemoteException object rather than a thrown one; it is
        // rethrown here so callers see an exception.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) _resp;
        }
        extractAttachments(_call);
        return _resp;
    }

    public java.lang.String find(double lng, double lat, boolean mapcoordfixsw) throws java.rmi.RemoteException {
        // The reply is cast straight to String with no conversion fallback, so a reply of another
        // class raises ClassCastException.
        return (java.lang.String) invoke(0, new Object[] {new Double(lng), new Double(lat), Boolean.valueOf(mapcoordfixsw)});
    }

    public java.lang.String findforbxyt(double lng, double lat, boolean mapcoordfixsw) throws java.rmi.RemoteException {
        // Same arguments as find, sent to slot 1.
        return (java.lang.String) invoke(1, new Object[] {new Double(lng), new Double(lat), Boolean.valueOf(mapcoordfixsw)});
    }
}
