/*
 * Client contract implemented by CorpReceiveSoapBindingStub; remote failures surface as
 * RemoteException.
 */
package com.solbetix.base.ws.corpReceive.service;

/**
 * Remote port of an enterprise result receiver: takes one location result XML and answers a flag.
 */
public interface CorpReceive_PortType extends java.rmi.Remote {
    public java.lang.String receive(java.lang.String in0) throws java.rmi.RemoteException;
}
