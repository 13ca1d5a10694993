/*
 * Contract shared by CorporationLocImpl on the server and CorporationLocSoapBindingStub on the
 * client, so both sides keep the same five positional string arguments.
 */
package com.solbetix.base.ws.corporationLoc.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Location request of an enterprise (SP): its id and password, the request's serial number, the
 * number to locate and the location type; answers a CorpLocValidatorHelper code.
 */
public interface CorporationLoc_PortType extends Remote {
	public String location(String spid, String pwd, String serialNo, String num, String type) throws RemoteException;
}
