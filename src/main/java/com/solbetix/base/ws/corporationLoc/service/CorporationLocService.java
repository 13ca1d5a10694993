package com.solbetix.base.ws.corporationLoc.service;

/**
 * JAX-RPC service view of CorporationLoc; CorporationLocServiceLocator implements it.
 */
public interface CorporationLocService extends javax.xml.rpc.Service {
    public java.lang.String getCorporationLocAddress();

    public com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType getCorporationLoc() throws javax.xml.rpc.ServiceException;

    public com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType getCorporationLoc(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
