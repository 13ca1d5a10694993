/*
 * Calls four job-control operations on the LocationQuartz service. Every operation takes an
 * xsd:int job id, and enableJob also takes an xsd:boolean flag. The static block builds one
 * descriptor per operation at a fixed slot of _operations. Each public method boxes its
 * primitives, passes the slot index to _invoke and receives the reply as an Object. It casts that
 * reply to String, or asks JavaUtils.convert to turn it into a String when the cast fails. The
 * endpoint is set only through the URL constructor.
 */
package com.solbetix.base.ws.quartz.service;

/**
 * Axis client stub of the LocationQuartz port (namespace http://localhost:8080/axis/services/LocationQuartz),
 * rpc/encoded; job ids go as xsd:int, the answer is xsd:string.
 */
public class LocationQuartzBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.quartz.service.LocationQuartz {

    /**
     * Namespace sent with every invocation for all four operations.
     */
    private static final java.lang.String NS = "http://localhost:8080/axis/services/LocationQuartz";

    /**
     * Slots: 0 addJob, 1 enableJob, 2 deleteJob, 3 deleteAndReloadJob. The public methods
     * hard-code these indexes.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[4];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("addJob");
        // The id is declared with the primitive int class, so the method side cannot pass null; it
        // is boxed to Integer before sending.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "id"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false));
        // Every operation returns xsd:string read as java.lang.String under a return element named
        // after the operation plus Return.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "addJobReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enableJob");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "id"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false));
        // flag follows id; enableJob sends the two values in that order.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "flag"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "enableJobReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("deleteJob");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "id"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "deleteJobReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("deleteAndReloadJob");
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "id"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "deleteAndReloadJobReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[3] = oper;
    }

    /**
     * Delegates with a null service, and sets no endpoint.
     */
    public LocationQuartzBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * The endpoint is stored after the chained constructor so it is the value the stub keeps.
     */
    public LocationQuartzBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public LocationQuartzBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /**
     * Turns a slot index into its descriptor and delegates with this stub's namespace; an index
     * beyond 3 fails before any call is made.
     */
    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public java.lang.String addJob(int id) throws java.rmi.RemoteException {
        // The int is wrapped in an Integer because the argument array holds objects.
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {new java.lang.Integer(id)});
        try {
            // A null reply casts to null and is returned as is; a reply of another class triggers
            // ClassCastException and the convert fallback.
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String enableJob(int id, boolean flag) throws java.rmi.RemoteException {
        // Argument order id then flag matches the parameter order declared for slot 1.
        java.lang.Object _resp = _invoke(1, new java.lang.Object[] {new java.lang.Integer(id), new java.lang.Boolean(flag)});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String deleteJob(int id) throws java.rmi.RemoteException {
        // Uses slot 2; it has the same shape as addJob apart from the index.
        java.lang.Object _resp = _invoke(2, new java.lang.Object[] {new java.lang.Integer(id)});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String deleteAndReloadJob(int id) throws java.rmi.RemoteException {
        // Uses slot 3; the reply is handled as in the other three methods.
        java.lang.Object _resp = _invoke(3, new java.lang.Object[] {new java.lang.Integer(id)});
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

}
