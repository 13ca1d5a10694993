/*
 * Queries a trade web service whose address comes from ISMPB_WS_URL1 in common.properties. Find
 * gets the port from the service locator, calls getPortalRequest, and prints and returns the
 * reply; main prints what Find returns. objToXML serialises an object with XStream, with Package
 * as the root element, and req1 holds a sample Package request.
 */
package com.solbetix.client;

import com.solbetix.base.ws.ismpb.service.TradeServiceServiceLocator;
import com.solbetix.base.ws.ismpb.service.TradeService_PortType;
import com.solbetix.core.param.PropertiesParamReader;
import com.solbetix.ismpb.model.ReturnStatus;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class IsmpbClient {

	private static String getWsUrl() {
		String defaultUrl = "http://203.0.113.51:5050/mtss2/services/TradeService";

		return new PropertiesParamReader().getProperty("common.properties",
				"ISMPB_WS_URL1", defaultUrl);
	}
	/**
	 * A Package request declared as GB2312, with streaming number, operation flag, product,
	 * business, area and customer fields.
	 */
	private static String req1="<?xml version=\"1.0\" encoding=\"GB2312\"?><Package><StreamingNo>268351</StreamingNo><OPFlag>0101</OPFlag><ProductID>P000000000002000</ProductID><BizID>05190000023422</BizID><AreaCode>519</AreaCode><CustID>191002600439</CustID><CustAccount>SAMPLEACCT</CustAccount><CustName>Sample Customer</CustName><Summary></Summary></Package>";

	/**
	 * Calls getPortalRequest on the ISMPB_WS_URL1 endpoint and returns the reply, which is also
	 * printed. Returns null on a URL, lookup or remote failure.
	 */
	public static String Find(String req) {	
		
		ReturnStatus status=new ReturnStatus();
		status.setStreamingNo("56337");
		status.setSummary("ok");
		status.setOPFlag("0201");
		
		try {
			URL url = new URL(getWsUrl());
			TradeServiceServiceLocator sl = new TradeServiceServiceLocator();
			TradeService_PortType service = sl.getTradeService(url);
			// Both arguments are fixed strings. The reply is printed and then returned, and any
			// URL, lookup or remote failure leads to the null below.
			String result=service.getPortalRequest("270094", "1847");
			System.out.println(result);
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

	public static void main(String[] args) {
		System.out.println(IsmpbClient.Find(""));
	}

	/**
	 * DomDriver makes XStream use a DOM parser. The alias makes the root element Package instead
	 * of the fully qualified class name, and the XML is printed before it is returned.
	 */
	private static String objToXML(Object obj) {
		XStream sm = new XStream(new DomDriver());
		sm.alias("Package", obj.getClass());
		String str = sm.toXML(obj);
		System.out.println("返回结果内容包:\t" + str);
		return str;
	}

}
