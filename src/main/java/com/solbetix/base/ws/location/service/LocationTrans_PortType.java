/*
 * Declares a single remote operation that takes XML as a plain string and returns XML as a plain
 * string, with RemoteException for remote failures.
 */
package com.solbetix.base.ws.location.service;

/**
 * Remote LocationTrans port: takes a GPSone location request XML and answers the gateway reply XML.
 */
public interface LocationTrans_PortType extends java.rmi.Remote {
    public java.lang.String location(java.lang.String in0) throws java.rmi.RemoteException;
}
