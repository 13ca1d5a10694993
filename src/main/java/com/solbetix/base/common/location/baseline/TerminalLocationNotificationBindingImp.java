/*
 * Receives location callbacks by implementing the notification port type. locationNotification
 * prints the correlator, the array reference and each entry's longitude and altitude to standard
 * output; the error and end callbacks do nothing.
 */
package com.solbetix.base.common.location.baseline;

public class TerminalLocationNotificationBindingImp implements com.solbetix.base.common.location.baseline.TerminalLocationNotification_PortType{
	public void locationNotification(String correlator, com.solbetix.base.common.location.baseline.LocationInfo[] data, com.solbetix.base.common.location.baseline.EnteringLeavingCriteria checkResult) throws java.rmi.RemoteException
	{
		System.out.println("correlator:" + correlator);
		System.out.println("data:" + data);
		// A null data array throws NullPointerException here, after the two prints above; the
		// previous line shows only the array's identity, not its contents.
		for(int i=0;i<data.length;i++)
		{
			System.out.println("weizhi:" + data[i].getLongitude() + ":" + data[i].getAltitude() );
		}
	}
    public void locationError(java.lang.String correlator, org.apache.axis.types.URI address, com.solbetix.base.common.location.baseline.ServiceError reason) throws java.rmi.RemoteException
    {
    	
    }
    public void locationEnd(java.lang.String correlator) throws java.rmi.RemoteException
    {
    	
    } 
}
