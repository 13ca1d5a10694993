/*
 * Calls the receiveSMS operation of a ReSms SOAP service with a ReceiveSMSRequest built from fixed
 * values and returns the service's reply string. A malformed URL, a failure to create the port or
 * a remote failure is printed and yields null.
 */
package com.solbetix.client;

import com.solbetix.core.param.PropertiesParamReader;
import com.solbetix.locationPlatform.ws.server.sms.ReSms;
import com.solbetix.locationPlatform.ws.server.sms.ReSmsServiceLocator;
import com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class SmsTet {

	/**
	 * The endpoint comes from RESMS_WS_URL in common.properties, or the default when it is
	 * absent.
	 */
	private static String getWsUrl()
	{
		String defaultUrl = "http://203.0.113.30:20002/ictserver/services/ReSmsSoap11";
		return new PropertiesParamReader().getProperty("common.properties", "RESMS_WS_URL", defaultUrl);
	}

	public static String Find(String req) {

     // The request is built before the try, so it exists even when the endpoint URL proves
     // malformed.
     ReceiveSMSRequest  receiveSMSRequest = new ReceiveSMSRequest("13900000003","1","收到");

		try {
			URL endpoint = new URL(getWsUrl());

			ReSmsServiceLocator sl = new ReSmsServiceLocator();
			ReSms service = sl.getReSmsSoap11(endpoint);
			String result = service.receiveSMS(receiveSMSRequest);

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
	 * Prints the reply, or null when the call failed.
	 */
	public static void main(String[] args) {

		System.out.println(Find(""));

	}

}
