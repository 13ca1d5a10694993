/*
 * Server-side handler for send-SMS SOAP requests that relays them to another SendSms endpoint.
 * sendSms first validates the current Axis message context and rejects the call with a
 * PolicyException unless the validator returns "0". It then decodes the request header for
 * logging, forwards the same arguments to a SendSms stub whose URL comes from the SMS
 * configuration resource, and returns that endpoint's request identifier.
 */
package com.solbetix.sms.soap.ctcc.sms.send.v2_1.service;

import com.solbetix.base.ws.validator.IsagValidator;
import com.solbetix.base.ws.validator.Validator;
import com.solbetix.base.ws.validator.ValidatorHelper;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.sms.SmsUtils;
import com.solbetix.sms.soap.ctcc.common.v2_1.ChargingInformation;
import com.solbetix.sms.soap.ctcc.common.v2_1.PolicyException;
import com.solbetix.sms.soap.ctcc.common.v2_1.RequestSOAPHeader;
import com.solbetix.sms.soap.ctcc.common.v2_1.ServiceException;
import com.solbetix.sms.soap.ctcc.common.v2_1.SimpleReference;
import com.solbetix.sms.soap.ctcc.sms.send.v2_1._interface.SendSms;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsFormat;
import com.solbetix.sms.soap.ctcc.tools.DecodeSoapHeader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.MessageContext;
import org.apache.axis.types.URI;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SendSmsBindingImpl
  implements SendSms
{
  private static final Log logger = LogFactory.getLog(SendSmsBindingImpl.class);

  public String sendSms(URI[] addresses, String senderName, ChargingInformation charging, String message, SimpleReference receiptRequest)
    throws RemoteException, PolicyException, ServiceException
  {
    MessageContext mc = MessageContext.getCurrentContext();
    Validator valid = new IsagValidator();
    // The validator returns a code string; any code other than "0" becomes the PolicyException's
    // id, with ValidatorHelper supplying the matching text.
    String code = valid.validator(mc);
    if (!"0".equals(code)) {
      throw new PolicyException(code, ValidatorHelper.getCode(code), new String[0]);
    }

    DecodeSoapHeader temp = new DecodeSoapHeader(mc);
    // The header is read only for the log entry below.
    RequestSOAPHeader upHeader = temp.DecodeDownSoapHeader();

    // The password is masked rather than logged. addresses[0] requires a non-empty array,
    // otherwise an ArrayIndexOutOfBoundsException is thrown before anything is forwarded.
    logger.info("=========调用sendSms接口====SpId = " + upHeader.getSpId() + ";ProductId = " + 
      upHeader.getProductId() + ";Password = ******" + ";TimeStamp = " + upHeader.getTimeStamp() + ";OA = " + 
      upHeader.getOA() + ";LinkId = " + upHeader.getLinkId() + ";message = " + message + ";addresses = " + addresses[0] + 
      ";senderName = " + senderName);
    String reqId = null;
    String wsUrl;
    try {
      // forward the request to the configured gateway
      wsUrl = ParamUtil.getParamReader().getProperty(SmsUtils.getConfigResource(), 
        "wsUrl", "http://203.0.113.10:9081/SendSmsService");
      URL url = new URL(wsUrl);
      SendSmsServiceLocator ssl = new SendSmsServiceLocator();
      // The URL is read and a fresh stub is built on every call, so a configuration change applies
      // to the next request.
      SendSms service = ssl.getSendSms(url);
      // PolicyException and ServiceException raised by the downstream endpoint propagate to the
      // caller unchanged.
      reqId = service.sendSms(addresses, senderName, charging, message, 
        receiptRequest);
    } catch (MalformedURLException e) {
      throw new RemoteException("Invalid gateway URL", e);
    } catch (javax.xml.rpc.ServiceException e) {
      throw new RemoteException("Unable to create gateway client", e);
    }
    return reqId;
  }

  public String sendSmsLogo(URI[] addresses, String senderName, ChargingInformation charging, byte[] image, SmsFormat smsFormat, SimpleReference receiptRequest)
    throws RemoteException, PolicyException, ServiceException
  {
    return null;
  }

  public String sendSmsRingtone(URI[] addresses, String senderName, ChargingInformation charging, String ringtone, SmsFormat smsFormat, SimpleReference receiptRequest)
    throws RemoteException, PolicyException, ServiceException
  {
    return null;
  }

  public DeliveryInformation[] getSmsDeliveryStatus(String requestIdentifier)
    throws RemoteException, PolicyException, ServiceException
  {
    return null;
  }
}
