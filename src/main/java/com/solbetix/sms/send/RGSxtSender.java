/*
 * Declares a Sender implementation whose constructor and every method body throw java.lang.Error
 * with a fixed message, so creating an instance fails before either send overload or the
 * smsService accessors can run. Like the other senders, it declares an SMSService field with a
 * getter and setter.
 */
package com.solbetix.sms.send;

import com.solbetix.base.service.SMSService;

import java.util.List;

import org.apache.commons.logging.Log;

import com.solbetix.sms.sxt.NetMsgclient;

public class RGSxtSender implements Sender {
    private static Log logger;
    private SMSService smsService;
    private static NetMsgclient client;

    /**
     * 构造器
     */
    public RGSxtSender() {
        // Because the constructor throws, any container or caller that instantiates this class
        // gets an Error instead of an object, so the instance methods below cannot be reached
        // through new.
        throw new Error("Unresolved compilation problems: \n\tThe import com.linkage cannot be resolved\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n");
    }

    public String send(String tel, String message, String senderName, Integer smsId) {
        throw new Error("Unresolved compilation problems: \n\tNetMsgclient cannot be resolved to a type\n\tNetMsgclient cannot be resolved to a type\n");
    }

    public String send(List<String> tel, String message, String senderName, Integer smsId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * 取得短信服务
     *
     * @return smsService 短信服务
     */
    public SMSService getSmsService() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * 设置短信服务
     *
     * @param smsService 短信服务
     */
    public void setSmsService(SMSService smsService) {
        throw new Error("Unresolved compilation problem: \n");
    }

}
