/*
 * Remote contract for the four push operations. Each takes one XML data package and returns the
 * XML status reply; VoiceNotificationImpl implements it on the server side.
 */
package com.solbetix.base.ws.voice.notify;

public interface VoiceNotification_PortType extends java.rmi.Remote {    
    public String notifyChecksResult(String arg0) throws java.rmi.RemoteException;    
    public String notifyVoiceRegResult(String arg0) throws java.rmi.RemoteException;     
    public String notifyVoiceModifyResult(String arg0) throws java.rmi.RemoteException;   
    public String notifyVoiceDeleteResult(String arg0) throws java.rmi.RemoteException;    
}
