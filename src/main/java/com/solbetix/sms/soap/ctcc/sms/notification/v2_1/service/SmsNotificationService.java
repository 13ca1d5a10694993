/*
 * JAX-RPC service contract for getting SmsNotification client stubs, either at the address
 * reported by getSmsNotificationAddress or at a URL the caller supplies.
 */
package com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service;

import com.solbetix.sms.soap.ctcc.sms.notification.v2_1._interface.SmsNotification;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public abstract interface SmsNotificationService extends Service
{
  public abstract String getSmsNotificationAddress();

  public abstract SmsNotification getSmsNotification()
    throws ServiceException;

  public abstract SmsNotification getSmsNotification(URL url)
    throws ServiceException;
}
