/*
 * Hands out SmsNotificationBindingStub instances that use this locator as their Service, with port
 * name SmsNotification.
 */
package com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service;

import com.solbetix.sms.soap.ctcc.sms.notification.v2_1._interface.SmsNotification;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

/**
 * Builds SmsNotification clients; callers pass the endpoint that receives the notifications.
 */
public class SmsNotificationServiceLocator extends Service implements SmsNotificationService {
    /**
     * Read only by the no-argument getter; nothing here changes it.
     */
    private String SmsNotification_address = "http://localhost:8080/ictmapserver/services/SmsNotification";

    public String getSmsNotificationAddress() {
        return SmsNotification_address;
    }

    public SmsNotification getSmsNotification() throws ServiceException {
        try {
            return getSmsNotification(new URL(SmsNotification_address));
        } catch (MalformedURLException e) {
            // A malformed stored address surfaces as a JAX-RPC ServiceException.
            throw new ServiceException(e);
        }
    }

    public SmsNotification getSmsNotification(URL portAddress) throws ServiceException {
        try {
            SmsNotificationBindingStub stub = new SmsNotificationBindingStub(portAddress, this);
            stub.setPortName("SmsNotification");
            return stub;
        } catch (AxisFault e) {
            // An AxisFault while building the stub gives null, not an exception, so callers must
            // check the result.
            return null;
        }
    }
}
