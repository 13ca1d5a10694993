/*
 * JAX-RPC service contract that exposes the LocRes SOAP 1.1 port address and hands out proxies for
 * that port, either at that address or at a given URL.
 */
package com.solbetix.locationPlatform.ws.server.location;

public interface LocResService extends javax.xml.rpc.Service {
    public java.lang.String getLocResSoap11Address();

    public com.solbetix.locationPlatform.ws.server.location.LocRes getLocResSoap11() throws javax.xml.rpc.ServiceException;

    public com.solbetix.locationPlatform.ws.server.location.LocRes getLocResSoap11(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
