/*
 * Sends a text message by calling the request operation of an SMS behaviour SOAP service. Its
 * endpoint comes from SENDSMS_WS_URL in common.properties, or a built-in default. Find returns the
 * service's reply string, or null after printing the stack trace when the URL is malformed, the
 * port cannot be created or the remote call fails.
 */
package com.solbetix.client;

import com.solbetix.base.ws.hysms.service.SMSBehaviourProcessPortType;
import com.solbetix.base.ws.hysms.service.SMSBehaviourProcessServiceLocator;
import com.solbetix.core.param.PropertiesParamReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class SendSMS { 
	
	private static String getWsUrl()
	{
		String defaultUrl = "http://203.0.113.10:5888/services/sendSMSService";
		return new PropertiesParamReader().getProperty("common.properties", "SENDSMS_WS_URL", defaultUrl);
	}
	
	public static String Find(String userName,String password,String phoneCode,String content){
		
		try {
			URL endpoint = new URL(getWsUrl()); 
			
		  SMSBehaviourProcessServiceLocator sl = new SMSBehaviourProcessServiceLocator();
			SMSBehaviourProcessPortType service = sl.getSMSBehaviourProcessPort(endpoint);
			String result = service.request(userName, password, phoneCode, content);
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
	 * Prints the service reply, or null when the call failed.
	 */
	public static void main(String[] args) {
		System.out.println(Find("YOUR_USERNAME", "YOUR_PASSWORD", "13900000000","1233"));
	}

}
