/*
 * Hands out SendSmsBindingStub instances that use this locator as their Service, with port name
 * SendSms; IsagSender passes its configured address to getSendSms(URL).
 */
package com.solbetix.sms.soap.ctcc.sms.send.v2_1.service;

import com.solbetix.sms.soap.ctcc.sms.send.v2_1._interface.SendSms;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

/**
 * Builds SendSms clients; callers pass the gateway address (downsoap.properties wsUrl).
 */
public class SendSmsServiceLocator extends Service implements SendSmsService {
    /**
     * Read only by the no-argument getter.
     */
    private String SendSms_address = "http://localhost:9081/SendSmsService";

    public String getSendSmsAddress() {
        return SendSms_address;
    }

    public SendSms getSendSms() throws ServiceException {
        try {
            return getSendSms(new URL(SendSms_address));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    public SendSms getSendSms(URL portAddress) throws ServiceException {
        try {
            SendSmsBindingStub stub = new SendSmsBindingStub(portAddress, this);
            stub.setPortName("SendSms");
            return stub;
        } catch (AxisFault e) {
            // Gives null instead of throwing; in IsagSender the sendSms call that follows then
            // fails inside its catch-all, and that number counts as not sent.
            return null;
        }
    }
}
