/*
 * Wraps two SOAP clients whose endpoints are read from common.properties on each call, with
 * built-in defaults as fallback. send forwards a message and its metadata to an SmsSend service
 * and returns its reply, and the four-argument form passes -1 as smsId. smsNotification reports a
 * received message built from fixed values to a notification service. Errors from URL parsing,
 * port lookup or the remote call are printed and turn into a null result.
 */
package com.solbetix.client;

import com.solbetix.base.ws.sms.service.SmsSend;
import com.solbetix.base.ws.sms.service.SmsSendServiceLocator;
import com.solbetix.core.param.PropertiesParamReader;
import com.solbetix.sms.soap.ctcc.sms.notification.v2_1._interface.SmsNotification;
import com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service.SmsNotificationServiceLocator;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.axis.types.URI;

public class SmsManager {

	public static String send(String phoneNo, String message, String type,
			Integer insertId) {
		return send(phoneNo, message, type, insertId, -1);
	}

	public static String send(String phoneNo, String message, String type,
			Integer insertId, Integer smsId) {

		try {
			String wsUrl = new PropertiesParamReader().getProperty(
					"common.properties",
					"SMS_WS_URL",
					"http://localhost:8080/ictserver/services/SmsSend");

			URL endpoint = new URL(wsUrl);
						
			SmsSendServiceLocator sl = new SmsSendServiceLocator();			
			SmsSend service = sl.getSmsSend(endpoint);
			String result = service.send(phoneNo, message, type,
					insertId, smsId);
			return result;

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Sends a reception notification built from fixed values to the SMSNOTIFICATION_WS_URL
	 * endpoint. It always returns null, even when the call succeeds.
	 */
	public static String smsNotification(String phoneNo, String message, String type,
			Integer insertId, Integer smsId) {

		try {
			URL endpoint = new URL(new PropertiesParamReader().getProperty("common.properties",
					"SMSNOTIFICATION_WS_URL", "http://203.0.113.20:5050/ictmap/services/SmsNotification"));
						
			SmsNotificationServiceLocator sl = new SmsNotificationServiceLocator();			
			SmsNotification service = sl.getSmsNotification(endpoint);
			
			// A bad URI is caught here, inside the outer try, so it is printed and the remote call
			// is not made.
			URI directionURI;
			try {
				directionURI = new URI("uri:13900000001");
				URI destinationAddrURI = new URI("uri:106500000001");
				SmsMessage msg = new SmsMessage("wydw 南京", directionURI, destinationAddrURI);
				service.notifySmsReception("13900000001", msg);
			} catch (URI.MalformedURIException e) {
				e.printStackTrace();
			}
		

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends one test message through send with insertId 0 and therefore smsId -1; the reply is
	 * discarded.
	 */
	public static void main(String[] args) {
		SmsManager.send("13900000002", "测试短信", "106500000002", 0);
	}
}
