/*
 * Remote contract for sending SMS: plain text, a logo image or a ringtone, each to an array of
 * address URIs with a sender name, charging data and a receipt reference, plus a query for
 * delivery status by request identifier. The send methods return a String. Every method can fail
 * with RemoteException or with the PolicyException and ServiceException types from the common
 * package.
 */
package com.solbetix.sms.soap.ctcc.sms.send.v2_1._interface;

import com.solbetix.sms.soap.ctcc.common.v2_1.ChargingInformation;
import com.solbetix.sms.soap.ctcc.common.v2_1.PolicyException;
import com.solbetix.sms.soap.ctcc.common.v2_1.ServiceException;
import com.solbetix.sms.soap.ctcc.common.v2_1.SimpleReference;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsFormat;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.apache.axis.types.URI;

public abstract interface SendSms extends Remote
{
  public abstract String sendSms(URI[] addresses, java.lang.String senderName, ChargingInformation charging, java.lang.String message, SimpleReference receiptRequest)
    throws RemoteException, PolicyException, ServiceException;

  /**
   * Unlike sendSms, the logo and ringtone variants take an SmsFormat alongside their payload.
   */
  public abstract String sendSmsLogo(URI[] addresses, java.lang.String senderName, ChargingInformation charging, byte[] image, SmsFormat smsFormat, SimpleReference receiptRequest)
    throws RemoteException, PolicyException, ServiceException;

  public abstract String sendSmsRingtone(URI[] addresses, java.lang.String senderName, ChargingInformation charging, java.lang.String ringtone, SmsFormat smsFormat, SimpleReference receiptRequest)
    throws RemoteException, PolicyException, ServiceException;

  public abstract DeliveryInformation[] getSmsDeliveryStatus(String requestIdentifier)
    throws RemoteException, PolicyException, ServiceException;
}
