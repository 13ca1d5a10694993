/*
 * JAX-RPC service contract producing SendSms client stubs for the address reported by
 * getSendSmsAddress or for a given URL, the form SendSmsBindingImpl uses.
 */
package com.solbetix.sms.soap.ctcc.sms.send.v2_1.service;

import com.solbetix.sms.soap.ctcc.sms.send.v2_1._interface.SendSms;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public abstract interface SendSmsService extends Service
{
  public abstract String getSendSmsAddress();

  public abstract SendSms getSendSms()
    throws ServiceException;

  public abstract SendSms getSendSms(URL url)
    throws ServiceException;
}
