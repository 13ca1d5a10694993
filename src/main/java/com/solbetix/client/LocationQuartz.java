/*
 * Registers a location job with a scheduling web service. addJob reads LOCATIONTQUARTZ_WS_URL from
 * common.properties, defaulting to a localhost address, and returns the service's reply to addJob
 * for the given id.
 */
package com.solbetix.client;

import com.solbetix.base.ws.quartz.service.LocationQuartzServiceLocator;
import com.solbetix.core.param.PropertiesParamReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class LocationQuartz {
	
	
	/**
	 * Delegates to the one-argument form with id; name is not passed to the service.
	 */
	public static String addJob(int id,String name) {
		return addJob(id);
	}
	
	public static String addJob(int insertId) {
		try {	
			String wsUrl = new PropertiesParamReader().getProperty("common.properties",
			"LOCATIONTQUARTZ_WS_URL", "http://localhost:8088/ictmapserver/services/LocationQuartz");
			URL url=new URL(wsUrl);
			LocationQuartzServiceLocator sl = new LocationQuartzServiceLocator();
			com.solbetix.base.ws.quartz.service.LocationQuartz service = sl.getLocationQuartz(url);
			return service.addJob(insertId);			
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Reached only after a URL, lookup or remote failure, which has already been printed.
		return null;
	}
	
	public static void main(String[] args) {
		LocationQuartz.addJob(1);
	}



}
