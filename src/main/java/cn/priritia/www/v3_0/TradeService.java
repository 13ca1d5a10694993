/*
 * Remote interface of the trade service: three calls that each take strings and return a string,
 * and each may fail with RemoteException from the transport.
 */
package cn.priritia.www.v3_0;

public interface TradeService extends java.rmi.Remote {

    public java.lang.String getPortalRequest(java.lang.String opflag, java.lang.String requestXML) throws java.rmi.RemoteException;
    public java.lang.String getPortalResult(java.lang.String opflag) throws java.rmi.RemoteException;
    public java.lang.String getEncodeString(java.lang.String in) throws java.rmi.RemoteException;
}
