/*
 * Runs one corporate-location lookup per instance against a SOAP endpoint read from
 * common.properties. Each instance carries a number and a type code, set through the constructor
 * or the setters. run resolves the URL, gets a port from the service locator and prints what
 * location returns for those two values. main builds a batch of instances but executes only the
 * first, and it calls run directly.
 */
package com.solbetix.client;

import com.solbetix.base.ws.corporationLoc.service.CorporationLocServiceLocator;
import com.solbetix.base.ws.corporationLoc.service.CorporationLoc_PortType;
import com.solbetix.core.param.PropertiesParamReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class CorpLocationWsTest implements Runnable {
	/**
	 * Both fields start as empty strings, so they hold null only if the constructor or a setter is
	 * passed null.
	 */
	private  String num ="";
	private  String type="";
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	/**
	 * Stores the number and type that run later sends as the fourth and fifth arguments of
	 * location.
	 */
	public CorpLocationWsTest(String num,String type){
		this.num = num;
		this.type = type;
	}
	
	

	/**
	 * The endpoint comes from the CORPLOCATION_WS_URL key in common.properties, with the built-in
	 * address as the default.
	 */
	private static String getWsUrl() {
		String defaultUrl = "http://203.0.113.51:5050/mtss2/services/CorporationLoc";

		return new PropertiesParamReader().getProperty("common.properties",
				"CORPLOCATION_WS_URL", defaultUrl);
	}

	public static void main(String[] args) {
		CorpLocationWsTest ws1 = new CorpLocationWsTest("13000000002","1");
		CorpLocationWsTest ws2 = new CorpLocationWsTest("13000000003","2");
		CorpLocationWsTest ws3 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws4 = new CorpLocationWsTest("13000000003","2");
		CorpLocationWsTest ws5 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws6 = new CorpLocationWsTest("13000000003","2");
		CorpLocationWsTest ws7 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws8 = new CorpLocationWsTest("13000000003","2");
		CorpLocationWsTest ws9 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws10 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws11 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws12 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws13 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws14 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws15 = new CorpLocationWsTest("13000000003","2");
		CorpLocationWsTest ws16 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws17 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws18 = new CorpLocationWsTest("13000000003","1");
		CorpLocationWsTest ws19 = new CorpLocationWsTest("13000000003","1");

		
			// run is called directly rather than through a Thread, so the main thread blocks until
			// the remote call returns or fails.
			ws1.run();

	}
	
	
	
	@Override
	public void run() {
		
		// A malformed URL, a locator failure or a remote error is printed and run then returns
		// normally; nothing is rethrown.
		try {
			URL url=new URL(getWsUrl());
			CorporationLocServiceLocator sl = new CorporationLocServiceLocator();
			CorporationLoc_PortType service = sl.getCorporationLoc(url);	
			// The first three arguments are the same for every instance, and only getNum and
			// getType change per object.
			System.out.println(service.location("CPID_PLACEHOLDER", "CPID_PASSWORD_PLACEHOLDER", "test_1",getNum(),getType()));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
	}
}
