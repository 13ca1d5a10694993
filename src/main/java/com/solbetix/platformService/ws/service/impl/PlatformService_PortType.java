/*
 * Remote contract for the platform's SOAP operations: each takes the whole request as one string
 * and returns a string reply, and any of them may throw RemoteException. It declares smSynchronize
 * in addition to the operations of the PlatformService interface.
 */
package com.solbetix.platformService.ws.service.impl;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PlatformService_PortType extends Remote {
	public String deptSynchronize(String args) throws RemoteException;
	public String isUserValid(String args) throws RemoteException;
	public String userSynchronize(String args) throws RemoteException;
	public String terminalQuery(String args) throws RemoteException;
	public String terminalSynchronize(String args) throws RemoteException;
	public String singleLogin(String args) throws RemoteException;
	public String getLocations(String args) throws RemoteException;
	public String smSynchronize(String args) throws RemoteException;
}
