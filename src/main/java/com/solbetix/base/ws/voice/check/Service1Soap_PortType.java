/*
 * Declares the four remote voice operations that a SOAP stub exposes. Check takes all seven
 * arguments, including checkflag. Any call may fail with RemoteException, which VoiceCheckImpl
 * catches and prints.
 */
package com.solbetix.base.ws.voice.check;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 声纹服务接口
 */

public interface Service1Soap_PortType extends Remote {
    public void registerVoice(String streamNo, String msdn) throws RemoteException;

    public void checkVoice(String streamNo, String msdn, String voiceNo,
                           String recordFlag, String checkflag, String impType, String startTime)
            throws RemoteException;

    public void modifyVoice(String streamNo, String msdn, String voiceNo) throws RemoteException;

    public void deleteVoice(String streamNo, String msdn, String voiceNo) throws RemoteException;
}
