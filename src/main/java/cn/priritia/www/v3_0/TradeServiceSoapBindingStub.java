/*
 * Calls a remote SOAP service whose three operations each take and return strings. A static block
 * builds one Axis OperationDesc per operation, all RPC/encoded. Each public method packs its
 * arguments into an Object array in descriptor order and calls the private _invoke with that
 * operation's array index. _invoke forwards to the inherited RpcBindingStub._invoke under the NS
 * namespace and turns the reply into a String.
 */
package cn.priritia.www.v3_0;

/**
 * Axis client stub of the CRM portal's TradeService port (namespace http://www.priritia.cn/v3.0),
 * rpc/encoded, every operation taking and returning xsd:string.
 */
public class TradeServiceSoapBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements cn.priritia.www.v3_0.TradeService {

    private static final String NS = "http://www.priritia.cn/v3.0";
    private static final javax.xml.namespace.QName XSD_STRING = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string");

    /**
     * Indexed by the constant each public method passes to _invoke: 0 getPortalRequest, 1
     * getPortalResult, 2 getEncodeString. Reordering the entries without changing those indexes
     * would send the wrong operation.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[3];
        _operations[0] = _operation("getPortalRequest", new String[] {"opflag", "requestXML"});
        _operations[1] = _operation("getPortalResult", new String[] {"opflag"});
        _operations[2] = _operation("getEncodeString", new String[] {"in"});
    }

    /**
     * Every parameter becomes an unqualified IN string that is neither a header nor an output. The
     * reply element is the operation name plus Return, for example getPortalResultReturn.
     */
    private static org.apache.axis.description.OperationDesc _operation(String name, String[] params) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        for (int i = 0; i < params.length; i++) {
            oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", params[i]),
                    org.apache.axis.description.ParameterDesc.IN, XSD_STRING, java.lang.String.class, false, false));
        }
        oper.setReturnType(XSD_STRING);
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", name + "Return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        return oper;
    }

    public TradeServiceSoapBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public TradeServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Assigned only after this(service) has run, because a Java constructor must call
         // this(...) first.
         super.cachedEndpoint = endpointURL;
    }

    public TradeServiceSoapBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private java.lang.String _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(_operations[index], NS, args);
        try {
            // A null reply passes the cast and is returned as null. Any other non-String reply
            // fails the cast and is converted by JavaUtils.convert in the catch block.
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String getPortalRequest(java.lang.String opflag, java.lang.String requestXML) throws java.rmi.RemoteException {
        return _invoke(0, new java.lang.Object[] {opflag, requestXML});
    }

    public java.lang.String getPortalResult(java.lang.String opflag) throws java.rmi.RemoteException {
        return _invoke(1, new java.lang.Object[] {opflag});
    }

    public java.lang.String getEncodeString(java.lang.String in) throws java.rmi.RemoteException {
        return _invoke(2, new java.lang.Object[] {in});
    }

}
