/*
 * Server-side Axis handler for inbound SMS notifications. For a received message it decodes the
 * SOAP header from the current message context, hands the message to the listener from
 * SmsUtils.getSmsNotification, and then logs it with SpId, LinkId, sender and service number. A
 * delivery receipt is logged first, then passed to that listener, and finally reported to the
 * SmsUtils receiver as a correlator plus status string.
 */
package com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service;

import com.solbetix.sms.SmsUtils;
import com.solbetix.sms.soap.ctcc.common.v2_1.NotifySOAPHeader;
import com.solbetix.sms.soap.ctcc.sms.notification.v2_1._interface.SmsNotification;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;
import com.solbetix.sms.soap.ctcc.tools.DecodeSoapHeader;

import java.rmi.RemoteException;
import java.text.MessageFormat;

import org.apache.axis.MessageContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SmsNotificationBindingImpl
  implements SmsNotification
{
  private static final String notifySmsMsg = "=========调用notifySmsReception接口===SpId = {0}; LinkId = {1}; Message = {2}; 手机号 = {3}; 接入号 = {4}";
  private static final String notifySmsDeliveryMsg = "=========调用notifySmsDeliveryStatus接口===correlator = {0}; Address = {1}; deliveryStatus = {2}";
  private static final Log logger = LogFactory.getLog(SmsNotificationBindingImpl.class);

  public void notifySmsReception(String registrationIdentifier, SmsMessage message)
    throws RemoteException
  {
    MessageContext mc = MessageContext.getCurrentContext();
    DecodeSoapHeader temp = new DecodeSoapHeader(mc);
    // The decoded header feeds only the log line below.
    NotifySOAPHeader upHeader = temp.DecodeUpSoapHeader();

    // Forwarding happens before logging, so if the listener throws, nothing is logged for this
    // message.
    SmsUtils.getSmsNotification().notifySmsReception(registrationIdentifier, message);

    logger.info(MessageFormat.format(
      "=========调用notifySmsReception接口===SpId = {0}; LinkId = {1}; Message = {2}; 手机号 = {3}; 接入号 = {4}",
      upHeader.getSpId(), upHeader.getLinkId(), message.getMessage(), message.getSenderAddress(), message.getSmsServiceActivationNumber()));
  }

  public void notifySmsDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus)
    throws RemoteException
  {
    // Both deliveryStatus and its status must be non-null, or the call fails here before any
    // forwarding.
    String delver = deliveryStatus.getDeliveryStatus().getValue();
    logger.info(MessageFormat.format("=========调用notifySmsDeliveryStatus接口===correlator = {0}; Address = {1}; deliveryStatus = {2}",
      correlator, deliveryStatus.getAddress(), deliveryStatus.getDeliveryStatus().getValue()));

    SmsUtils.getSmsNotification().notifySmsDeliveryReceipt(correlator, deliveryStatus);

    // The receiver gets only the status value string read above, not the full DeliveryInformation.
    SmsUtils.getReceiver().receiveDelivery(correlator, delver);
  }
}
