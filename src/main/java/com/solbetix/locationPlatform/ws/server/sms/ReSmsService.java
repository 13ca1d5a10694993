/*
 * JAX-RPC service contract giving the ReSms SOAP 1.1 port address and proxies for it at that
 * address or a supplied URL.
 */
package com.solbetix.locationPlatform.ws.server.sms;

public interface ReSmsService extends javax.xml.rpc.Service {
    public java.lang.String getReSmsSoap11Address();

    public com.solbetix.locationPlatform.ws.server.sms.ReSms getReSmsSoap11() throws javax.xml.rpc.ServiceException;

    public com.solbetix.locationPlatform.ws.server.sms.ReSms getReSmsSoap11(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
