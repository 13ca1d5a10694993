/*
 * Remote operations of the SMS web service, each returning the service's reply as a string and
 * able to throw RemoteException. Sending comes as a single-recipient call with account credentials
 * and as a batch call taking an ApInfoBean and an array of ApMessage; the rest cover a query,
 * voice messages and a password change.
 */
package com.solbetix.sms.ap;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface APService_PortType extends Remote {
    public String getAPmoney(String username, String password, String spsign, String msgid) throws RemoteException;
    public String sendMessageByQYMP(String username, String password, String corpid, String spsign, String desno, String msgid, String content) throws RemoteException;
    public String sendMessage(String username, String password, String corpid, String spsign, String desno, String msgid, String content) throws RemoteException;
    public String sendMessage(ApInfoBean ApInfoBean, ApMessage[] list) throws RemoteException;
    public String sendVoiceMessage(String username, String password, String corpid, String spsign, String desno, String msgid, String content) throws RemoteException;
    public String modifyPassword(String username, String password, String newPassword, String corpid, String spsign,String msgid) throws RemoteException;
    
}
