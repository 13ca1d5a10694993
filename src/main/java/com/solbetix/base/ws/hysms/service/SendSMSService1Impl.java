/*
 * Server-side class implementing the SMS port type's request operation, whose four string
 * arguments here are named user name, password, phone code and content.
 */
package com.solbetix.base.ws.hysms.service;

import java.rmi.RemoteException;

/**
 * 短消息服务端实现类
 */
public class SendSMSService1Impl implements SMSBehaviourProcessPortType
{

    public String request(String userName, String password, String phoneCode, String content)
                                                                 throws RemoteException
    {
        return null;

    }

}
