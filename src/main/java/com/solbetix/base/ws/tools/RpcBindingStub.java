/*
 * Subclass stubs describe their operations and call _invoke, which checks the endpoint, gets a
 * Call from createCall, sets the operation name and protocol, sends the arguments and throws any
 * RemoteException that comes back as the reply. createCall copies the stub's cached session flag,
 * credentials, endpoint, timeout, port name and properties onto a new Call. Because it reads them
 * again on every call, changes made between calls apply to the next one. The service is fixed when
 * the stub is built.
 */
package com.solbetix.base.ws.tools;

/**
 * Shared part of the Axis client stubs that extend it: the service they call through (type mapping 1.2) and
 * a call that carries the stub's settings; _invoke sends one operation as SOAP 1.1 with an empty
 * SOAPAction.
 */
public abstract class RpcBindingStub extends org.apache.axis.client.Stub {

    protected RpcBindingStub(javax.xml.rpc.Service service) {
        // A null service gets a fresh Axis Service. A service that is given must be an Axis client
        // Service, or the cast below throws ClassCastException.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // Each cached setting is copied only when present, so an unset one leaves the Call's
            // own default in place.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /** Sends the operation, named in namespace ns, with these arguments and answers its result. */
    protected java.lang.Object _invoke(org.apache.axis.description.OperationDesc operation, java.lang.String ns, java.lang.Object[] args) throws java.rmi.RemoteException {
        // Checked before createCall, so a missing endpoint fails without building a Call.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(operation);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName(ns, operation.getName()));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(args);
        // A RemoteException returned as the result is thrown here. Attachments are read back only
        // after a normal reply.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        return _resp;
    }
}
