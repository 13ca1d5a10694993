/*
 * Hands out SmsSend stubs: either for a fixed default address or for an address the caller passes.
 * Each call builds a new stub named for the SmsSend port.
 */
package com.solbetix.base.ws.sms.service;

/**
 * Axis client locator of the SmsSend service; each getter builds a new SmsSendSoapBindingStub.
 */
public class SmsSendServiceLocator extends org.apache.axis.client.Service implements SmsSendService {

    /**
     * Default endpoint used by the no-argument getSmsSend; it is never changed after construction.
     */
    private java.lang.String SmsSend_address = "http://localhost:8080/ictmapserver/services/SmsSend";

    public SmsSendServiceLocator() {
    }

    public java.lang.String getSmsSendAddress() {
        return SmsSend_address;
    }

    public SmsSend getSmsSend() throws javax.xml.rpc.ServiceException {
        try {
            // Parsing happens on every call; a malformed address surfaces as a ServiceException
            // wrapping the MalformedURLException.
            return getSmsSend(new java.net.URL(SmsSend_address));
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public SmsSend getSmsSend(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            SmsSendSoapBindingStub _stub = new SmsSendSoapBindingStub(portAddress, this);
            _stub.setPortName("SmsSend");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub yields null rather than an exception, so both
            // getters can return null.
            return null;
        }
    }
}
