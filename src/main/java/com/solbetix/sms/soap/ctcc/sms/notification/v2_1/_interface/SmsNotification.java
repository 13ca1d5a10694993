/*
 * Remote callback contract for SMS notifications: one call delivers an inbound message tagged with
 * a registration identifier, and the other delivers a delivery receipt keyed by correlator.
 */
package com.solbetix.sms.soap.ctcc.sms.notification.v2_1._interface;

import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface SmsNotification extends Remote
{
  public abstract void notifySmsReception(String registrationIdentifier, SmsMessage message)
    throws RemoteException;

  public abstract void notifySmsDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus)
    throws RemoteException;
}
