/*
 * Client side of the eight PlatformService operations. The static block builds one OperationDesc
 * per operation into _operations, once at class load, and all instances share them. Each public
 * method forwards its single string to _invoke with the index of its own entry. _invoke sends the
 * call through the inherited invoke under NS and returns the reply as a String.
 */
package com.solbetix.platformService.ws.service.impl;

/**
 * Axis client stub of the PlatformService port (namespace
 * http://localhost:8080/axis/services/PlatformService), rpc/encoded, every operation taking and
 * returning xsd:string. The platform's RequestSOAPHeader is added with setHeader (Stub).
 */
public class PlatformServiceBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements PlatformService_PortType {

    private static final String NS = "http://localhost:8080/axis/services/PlatformService";
    private static final javax.xml.namespace.QName XSD_STRING = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string");

    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Slot order is the contract with the public methods below. Each method passes a fixed
        // index, so moving an entry would send another operation's name.
        _operations = new org.apache.axis.description.OperationDesc[8];
        _operations[0] = _operation("deptSynchronize", new String[] {"args"});
        _operations[1] = _operation("isUserValid", new String[] {"args"});
        _operations[2] = _operation("userSynchronize", new String[] {"args"});
        _operations[3] = _operation("terminalQuery", new String[] {"args"});
        _operations[4] = _operation("terminalSynchronize", new String[] {"args"});
        _operations[5] = _operation("singleLogin", new String[] {"args"});
        _operations[6] = _operation("getLocations", new String[] {"args"});
        _operations[7] = _operation("smSynchronize", new String[] {"args"});
    }

    /**
     * Builds an RPC/encoded descriptor whose parameters are all xsd:string IN values named as
     * given. The string return is named after the operation, so terminalQuery returns
     * terminalQueryReturn.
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

    public PlatformServiceBindingStub() throws org.apache.axis.AxisFault {
         // Sets no endpoint; cachedEndpoint stays as the superclass leaves it.
         this(null);
    }

    public PlatformServiceBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // The endpoint is stored after the superclass constructor has run, so it overrides
         // anything that constructor cached.
         super.cachedEndpoint = endpointURL;
    }

    public PlatformServiceBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    private java.lang.String _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        java.lang.Object _resp = _invoke(_operations[index], NS, args);
        try {
            // A null reply casts to null without error. A reply of another type makes the cast
            // throw, and Axis's JavaUtils.convert then turns it into a String.
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String deptSynchronize(java.lang.String args) throws java.rmi.RemoteException {
        // Index 0 is the deptSynchronize descriptor. Every method below likewise passes its own
        // slot and wraps its argument in a one-element array.
        return _invoke(0, new java.lang.Object[] {args});
    }

    public java.lang.String isUserValid(java.lang.String args) throws java.rmi.RemoteException {
        return _invoke(1, new java.lang.Object[] {args});
    }

    public java.lang.String userSynchronize(java.lang.String args) throws java.rmi.RemoteException {
        return _invoke(2, new java.lang.Object[] {args});
    }

    public java.lang.String terminalQuery(java.lang.String args) throws java.rmi.RemoteException {
        // Index 3 is terminalQuery; the whole request travels as the one args string, and the
        // reply string is returned as it is.
        return _invoke(3, new java.lang.Object[] {args});
    }

    public java.lang.String terminalSynchronize(java.lang.String args) throws java.rmi.RemoteException {
        return _invoke(4, new java.lang.Object[] {args});
    }

    public java.lang.String singleLogin(java.lang.String args) throws java.rmi.RemoteException {
        return _invoke(5, new java.lang.Object[] {args});
    }

    public java.lang.String getLocations(java.lang.String args) throws java.rmi.RemoteException {
        return _invoke(6, new java.lang.Object[] {args});
    }

    public java.lang.String smSynchronize(java.lang.String args) throws java.rmi.RemoteException {
        // Index 7 is the last slot of the eight-element array.
        return _invoke(7, new java.lang.Object[] {args});
    }
}
