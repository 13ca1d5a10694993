/*
 * Remote port interface with a single operation that sends eight string fields and returns a
 * Response.
 */
package com.solbetix.base.ws.gpsreport.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface LocationReport_PortType extends Remote {
    public Response addGPSPosInfo(String timeStamp, String transactionID, String vehicleType, String msdn, String imsi, String latitude, String longitude, String recordTime) throws RemoteException;
}
