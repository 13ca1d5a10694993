/*
 * Declares three remote location calls that take untyped Object arrays and boxed Integers.
 * LocationServiceImpl serves them and LocationServiceSoapBindingStub calls them, so their
 * parameter order has to agree in all three.
 */
package com.solbetix.base.ws.location.service;

/**
 * Remote LocationService port: queues location requests in the serving program (its LocationCenter).
 */
public interface LocationService extends java.rmi.Remote {
    public java.lang.Object[] locationByUser(java.lang.Object[] in0, java.lang.Integer in1, java.lang.Integer in2) throws java.rmi.RemoteException;
    public java.lang.Integer location(java.lang.Object[] in0) throws java.rmi.RemoteException;
    public java.lang.Integer locationSpeed(java.lang.String in0, java.lang.Integer in1, java.lang.Integer in2) throws java.rmi.RemoteException;
}
