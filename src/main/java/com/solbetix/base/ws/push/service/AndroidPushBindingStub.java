/*
 * Sends three one-way push operations to the AndroidPush service. Each operation is described once
 * in the static block, at a fixed slot of _operations. Each public method puts its string
 * arguments into an array in declared parameter order and passes the slot index to _invoke.
 * _invoke pairs that slot's descriptor with NS and hands both to the inherited RpcBindingStub
 * helper. No method reads a reply, because every descriptor declares a void return, and failures
 * surface only as RemoteException. The endpoint comes from the URL constructor; the other
 * constructors do not set it.
 */
package com.solbetix.base.ws.push.service;

/**
 * Axis client stub of the AndroidPush port (namespace http://localhost:8080/axis/services/AndroidPush),
 * rpc/encoded, every operation taking xsd:string and returning nothing.
 */
public class AndroidPushBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.push.service.AndroidPush_PortType {

    /**
     * Namespace given with every call to the inherited _invoke; it is the same for all three
     * operations.
     */
    private static final java.lang.String NS = "http://localhost:8080/axis/services/AndroidPush";

    /**
     * Static operation table shared by every instance: slot 0 is sendNotifications, slot 1 is
     * sendAllBroadcast and slot 2 is sendBroadcast. The public methods address it by these literal
     * indexes.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // The array length must match the number of descriptors filled below; adding an operation
        // means raising it and using the next free slot.
        _operations = new org.apache.axis.description.OperationDesc[3];
        org.apache.axis.description.OperationDesc oper;

        // sendNotifications is the only operation with a username parameter, giving five arguments
        // instead of four.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("sendNotifications");
        // Parameter order here sets element order on the wire, and the array in sendNotifications
        // must list apiKey, username, title, message, uri in the same sequence.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "apiKey"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "username"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "title"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "message"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "uri"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        // AXIS_VOID marks the operation as returning nothing, so no return class or return QName
        // is declared.
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        // sendAllBroadcast and sendBroadcast share the same four parameters; they differ only in
        // operation name and slot.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("sendAllBroadcast");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "apiKey"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "title"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "message"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "uri"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        // Slot 2 must stay in step with the index passed in sendBroadcast.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("sendBroadcast");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "apiKey"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "title"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "message"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "uri"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;
    }

    /**
     * Delegates with a null service, and leaves the endpoint unset.
     */
    public AndroidPushBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * The endpoint is assigned after the chained constructor returns, so the value given here is
     * the one the stub keeps.
     */
    public AndroidPushBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * Passes the service to RpcBindingStub without setting an endpoint.
     */
    public AndroidPushBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /**
     * Maps a slot index to its descriptor. An index outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException before anything is sent.
     */
    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public void sendNotifications(java.lang.String apiKey, java.lang.String username, java.lang.String title, java.lang.String message, java.lang.String uri) throws java.rmi.RemoteException {
        // The result of _invoke is discarded because the operation returns void.
        _invoke(0, new java.lang.Object[] {apiKey, username, title, message, uri});
    }

    public void sendAllBroadcast(java.lang.String apiKey, java.lang.String title, java.lang.String message, java.lang.String uri) throws java.rmi.RemoteException {
        // Sends to slot 1 with four arguments; there is no username, unlike sendNotifications.
        _invoke(1, new java.lang.Object[] {apiKey, title, message, uri});
    }

    public void sendBroadcast(java.lang.String apiKey, java.lang.String title, java.lang.String message, java.lang.String uri) throws java.rmi.RemoteException {
        // Same arguments as sendAllBroadcast, but uses slot 2.
        _invoke(2, new java.lang.Object[] {apiKey, title, message, uri});
    }

}
