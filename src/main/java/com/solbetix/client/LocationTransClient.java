/*
 * Forwards an XML location request to a LocationTrans web service and returns its string reply.
 * location reads LOCATIONTRANS_WS_URL from common.properties, falling back to a localhost address.
 * main builds one sample request and prints the answer.
 */
package com.solbetix.client;

import com.solbetix.base.ws.location.service.LocationTransServiceLocator;
import com.solbetix.base.ws.location.service.LocationTrans_PortType;
import com.solbetix.core.param.PropertiesParamReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class LocationTransClient {

	
	/**
	 * The XML is passed on unchanged. On a malformed URL, a locator failure or a RemoteException,
	 * the error is printed and null is returned.
	 */
	public static String location(String xmlData) {
		
		try {
			String wsUrl = new PropertiesParamReader().getProperty("common.properties",
			"LOCATIONTRANS_WS_URL", "http://localhost:8080/ictserver/services/LocationTrans");
			URL url=new URL(wsUrl);
			LocationTransServiceLocator sl = new LocationTransServiceLocator();
			LocationTrans_PortType service = sl.getLocationTrans(url);
			return service.location(xmlData);			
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
	
		String number = "13000000004";
		String cpid = "CPID_PLACEHOLDER";
		String cpidPwd = "CPID_PASSWORD_PLACEHOLDER";
		// The request uses the same number as the originator and as the target MSID. It asks for
		// latitude/longitude coordinates on the WGS-84 datum in D5 format. The number and
		// credentials are joined in by plain concatenation, so they must not contain XML special
		// characters.
		String xmldata = "<?xml version=\"1.0\"?><!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\"><REQ><CLIENT><LCSCLIENTID>" + cpid
				+ "</LCSCLIENTID>" + "<PASSWORD>" + cpidPwd + "</PASSWORD>" + "</CLIENT>" + "<ORIGINATOR>" + "<ORID>" + number
				+ "</ORID>" + "<ORID_TYPE>0</ORID_TYPE>" + "</ORIGINATOR>" + "<LIR>" + "<ORIGUSER_ACCESSTYPE>3</ORIGUSER_ACCESSTYPE>"
				+ "<FINDME_INDIC>0</FINDME_INDIC>" + "<MSIDS>" + "<MSID>" + number + "</MSID>" + "<MSID_TYPE>0</MSID_TYPE>"
				+ "<QUERYPASSWORD>QUERY_PASSWORD_PLACEHOLDER</QUERYPASSWORD>" + "</MSIDS>" + "<POSREQTYPE >2</POSREQTYPE>" + "<GEO_INFO>"
				+ "<COORD_SYS>LL</COORD_SYS>" + "<DATUM>WGS-84</DATUM>" + "<LL_FORMAT>D5</LL_FORMAT>" + "</GEO_INFO>" + "<PQOS>"
				+ "<HOR_ACC>10</HOR_ACC>" + "<ALT_ACC>10</ALT_ACC>" + "</PQOS>" + "<PRIO>1</PRIO>" + "</LIR>" + "</REQ>";
		System.out.println(LocationTransClient.location(xmldata));
	}


}
