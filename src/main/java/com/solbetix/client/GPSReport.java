/*
 * Reports one GPS position to a location-report web service. send looks up GPS_REPORT_WS_URL in
 * common.properties, falling back to a built-in address, gets the port from the service locator
 * and returns the service's Response. main parses a sample timestamp and sends one sample report.
 */
package com.solbetix.client;

import com.solbetix.base.ws.gpsreport.service.LocationReportServiceLocator;
import com.solbetix.base.ws.gpsreport.service.LocationReport_PortType;
import com.solbetix.base.ws.gpsreport.service.Response;
import com.solbetix.core.param.PropertiesParamReader;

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

public class GPSReport {
	/**
	 * All arguments are passed as strings, in the same order, to addGPSPosInfo, with no validation
	 * or formatting here. Returns null when the URL is malformed, the port lookup fails or the
	 * call raises RemoteException.
	 */
	public static Response send(String timeStamp, String transactionID,
	                        String vehicleType, String msdn, String imsi,
	                        String latitude, String longitude, String recordTime) {
		
		try {						
			String wsUrl = new PropertiesParamReader().getProperty("common.properties",
			"GPS_REPORT_WS_URL", "http://203.0.113.163:8080/ictserver/services/LocationReport");
			URL url=new URL(wsUrl);
			LocationReportServiceLocator sl = new LocationReportServiceLocator();
			LocationReport_PortType service = sl.getLocationReport(url);
			return service.addGPSPosInfo(timeStamp, transactionID, vehicleType, msdn, imsi, latitude,longitude,recordTime);			
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static void main(String[] args) throws DateParseException, ParseException {	
		
		// DateUtils.parseDate tries each pattern in order. With the single pattern yyyyMMddHHmmss,
		// the 14 digits are read as year, month, day, hour, minute and second.
		List formats = new ArrayList();
		formats.add("yyyyMMddHHmmss");
		Date date = DateUtils.parseDate("20100810093812",(String[]) formats.toArray(new String[]{}));
		System.out.println(date);
		
		Response result=GPSReport.send("20100810093812","123", 
				                       "00",
				                       "13000000001","460030000000001",
				                       "32.3523","118.6213",
				                       "20100721");
		
		System.out.println(result.getResultMsg());
		
	}


}
