/*
 * Sends a GPS status change to a notification web service chosen per product. send builds the
 * endpoint key from the product id and skips the call when no URL is configured; otherwise it
 * returns the service's Response. main sends one sample notification and prints its result code.
 */
package com.solbetix.client;

import com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortType;
import com.solbetix.base.ws.mtss.notification.GpsStatusNotificationPortTypeServiceLocator;
import com.solbetix.base.ws.mtss.notification.Response;
import com.solbetix.core.param.PropertiesParamReader;
import com.solbetix.util.StringUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.commons.httpclient.util.DateParseException;
import org.apache.commons.lang.time.DateUtils;

public class GpsStatusNotificationClient {
	/**
	 * Returns null in two cases: when no endpoint exists for productId, and when the URL, the port
	 * lookup or the remote call fails. The transaction id passed to the service is always "123".
	 */
	public static Response send(String timeStamp, String productId,String msdn, Integer status) {
		try {
			String wsUrl = getWsUrlByProductId(productId);
			if (StringUtil.isEmpty(wsUrl))return null;
			URL url = new URL(wsUrl);
			GpsStatusNotificationPortTypeServiceLocator sl = new GpsStatusNotificationPortTypeServiceLocator();
			GpsStatusNotificationPortType service = sl.getGpsStatusNotification(url);
			return service.gpsStatusUpdateNotifyReq(timeStamp, "123", msdn, status);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (ServiceException e) {
			e.printStackTrace();
			return null;
		} catch (RemoteException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * The key is the prefix plus productId, so product 123 reads
	 * GPS_STATUS_NOTIFICATION_WS_URL_123. The default is an empty string, which send treats as not
	 * configured. A null productId gives a key ending in "null".
	 */
	private static String getWsUrlByProductId(String productId)
	{
		return new PropertiesParamReader().getProperty("common.properties",  "GPS_STATUS_NOTIFICATION_WS_URL_"+productId, "");
	}
	
	public static void main(String[] args) throws DateParseException, ParseException {
		List formats = new ArrayList();
		formats.add("yyyyMMddHHmmss");
		Date date = DateUtils.parseDate("20100810093812",(String[]) formats.toArray(new String[]{}));
		System.out.println(date);
		Response result = GpsStatusNotificationClient.send("20100810093812","123","13000000001", 1);
		System.out.println(result.getResultCode()); // resultCode
	}
}
