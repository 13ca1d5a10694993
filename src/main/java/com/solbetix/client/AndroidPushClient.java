/*
 * Sends a push notification through a SOAP web service whose endpoint comes from
 * common.properties. androidPush resolves the URL, gets a port from the service locator and calls
 * sendNotifications, and main sends one test message.
 */
package com.solbetix.client;

import com.solbetix.base.ws.push.service.AndroidPushServiceLocator;
import com.solbetix.base.ws.push.service.AndroidPush_PortType;
import com.solbetix.core.param.PropertiesParamReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class AndroidPushClient {

	
	/**
	 * The URL is read from the ANDROIDPUSH_WS_URL key in common.properties, with the built-in
	 * address passed as the default.
	 */
	private static String getWsUrl() {
		String defaultUrl = "http://203.0.113.23:6060/services/AndroidPush";

		return new PropertiesParamReader().getProperty("common.properties",
				"ANDROIDPUSH_WS_URL", defaultUrl);
	}

	/**
	 * A failure to build the URL, look up the port or make the remote call is printed and
	 * swallowed. The method returns null on every path, so its result never signals success.
	 */
	public static String androidPush(String username, String title,String message) {
		try {
			URL url=new URL(getWsUrl());
			AndroidPushServiceLocator sl = new AndroidPushServiceLocator();
			AndroidPush_PortType service = sl.getAndroidPush(url);
			// The first argument is null and the last is an empty string; only username, title and
			// message vary per call.
			service.sendNotifications(null, username, title, message,"");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
	
    public static void main(String [] args){
        androidPush("13000000001", "消息推送111", "消息推送");
    }

}
