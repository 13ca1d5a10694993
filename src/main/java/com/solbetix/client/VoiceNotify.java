/*
 * Sends four kinds of XML notification to a voice notification SOAP service: check result,
 * registration, modification and deletion. The endpoint comes from VOICENOTIFY_WS_URL in
 * common.properties, or a default. Each kind has two entry points. One takes a ready XML string,
 * opens a port and forwards it. The other takes a stream number and msdn, builds a Package
 * document and passes it to the first. Each remote method returns the service reply, or null after
 * printing the stack trace on a malformed URL, a port creation failure or a remote error.
 */
package com.solbetix.client;

import com.solbetix.base.ws.voice.notify.VoiceNotificationServiceLocator;
import com.solbetix.base.ws.voice.notify.VoiceNotification_PortType;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.IctUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Date;

import javax.xml.rpc.ServiceException;

import org.apache.commons.lang.math.RandomUtils;

public class VoiceNotify { 
	
	/**
	 * Resolved again on every notification call rather than kept here.
	 */
	private static String getWsUrl()
	{
		String defaultUrl = "http://203.0.113.40:3030/ictjc/services/VoiceNotification";
		return ParamUtil.getParamReader().getProperty("common.properties", "VOICENOTIFY_WS_URL", defaultUrl);
	}
	
	/**
	 * 加标核查结果通知
	 */
	public static String notifyChecksResult(String req){

	    try {
	    	// A new locator and port are created per call; none is kept between calls.
	    	URL endpoint = new URL(getWsUrl());

			VoiceNotificationServiceLocator sl = new VoiceNotificationServiceLocator();
			VoiceNotification_PortType service = sl.getVoiceNotification(endpoint);
			String result = service.notifyChecksResult(req);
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
	 * 注册通知
	 */
	public static String notifyVoiceRegResult(String req){

	    try {
	    	URL endpoint = new URL(getWsUrl());

			VoiceNotificationServiceLocator sl = new VoiceNotificationServiceLocator();
			VoiceNotification_PortType service = sl.getVoiceNotification(endpoint);
			String result = service.notifyVoiceRegResult(req);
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
	 * 更改通知
	 */
	public static String notifyVoiceModifyResult(String req){

	    try {
	    	URL endpoint = new URL(getWsUrl());

			VoiceNotificationServiceLocator sl = new VoiceNotificationServiceLocator();
			VoiceNotification_PortType service = sl.getVoiceNotification(endpoint);
			String result = service.notifyVoiceModifyResult(req);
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
	 * 删除通知
	 */
	public static String notifyVoiceDeleteResult(String req){

	    try {
	    	URL endpoint = new URL(getWsUrl());

			VoiceNotificationServiceLocator sl = new VoiceNotificationServiceLocator();
			VoiceNotification_PortType service = sl.getVoiceNotification(endpoint);
			String result = service.notifyVoiceDeleteResult(req);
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
	 * 加标核查结果通知
	 */
	public static String notifyChecksResult(String streamNo, String msdn){

		// streamNo and msdn go into the XML unescaped, so they must not contain <, > or &. Each
		// date calls new Date() separately, so the two 14-digit stamps can differ by a
		// second.
		String req ="<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			  +"<Package>"
			  +"<StreamNo>"+ streamNo + "</StreamNo>"
			  +"<Msdn>"+ msdn + "</Msdn>"
			  +"<StartDate>"+ IctUtil.formatDate(new Date(), "yyyyMMddHHmmss") + "</StartDate>"
			  +"<EndDate>"+ IctUtil.formatDate(new Date(), "yyyyMMddHHmmss") + "</EndDate>"
			  +"<ResultCode>"+ RandomUtils.nextInt(1) + "</ResultCode>"
			  +"<Summary></Summary>"
			  +"</Package>";
	
		// The built document always carries ResultCode 0, since RandomUtils.nextInt(1) can only
		// return 0.
		return notifyChecksResult(req);
	}
	
	/**
	 * 注册通知
	 */
	public static String notifyVoiceRegResult(String streamNo, String msdn){

		// VoiceNo comes from nextVoiceNo, so registrations on the same day share one of only three
		// numbers.
		String req ="<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			  +"<Package>"
			  +"<StreamNo>"+ streamNo + "</StreamNo>"
			  +"<Msdn>"+ msdn + "</Msdn>"
			  +"<VoiceNo>"+ nextVoiceNo() + "</VoiceNo>"
			  +"<ResultCode>0</ResultCode>"
			  +"<Summary>注册成功</Summary>"
			  +"</Package>";
	
		return notifyVoiceRegResult(req);
	}
	
	/**
	 * 更改通知
	 */
	public static String notifyVoiceModifyResult(String streamNo, String msdn){

		// Same layout as the registration message with a different summary. The VoiceNo is drawn
		// independently, so it need not match the one sent at registration.
		String req ="<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			  +"<Package>"
			  +"<StreamNo>"+ streamNo + "</StreamNo>"
			  +"<Msdn>"+ msdn + "</Msdn>"
			  +"<VoiceNo>"+ nextVoiceNo() + "</VoiceNo>"
			  +"<ResultCode>0</ResultCode>"
			  +"<Summary>修改成功</Summary>"
			  +"</Package>";
	
		return notifyVoiceModifyResult(req);
	}
	
	/**
	 * 删除通知
	 */
	public static String notifyVoiceDeleteResult(String streamNo, String msdn){

		// Deletion carries no VoiceNo element, only the stream number, msdn, the fixed code 0 and
		// a summary.
		String req ="<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			  +"<Package>"
			  +"<StreamNo>"+ streamNo + "</StreamNo>"
			  +"<Msdn>"+ msdn + "</Msdn>"
			  +"<ResultCode>0</ResultCode>"
			  +"<Summary>删除成功</Summary>"
			  +"</Package>";
	
		return notifyVoiceDeleteResult(req);
	}
	
	/**
	 * Builds an eight-digit yyyyMMdd date, the literal 000 and a digit from
	 * RandomUtils.nextInt(3). The result is always twelve characters and ends in 0000, 0001 or
	 * 0002.
	 */
	private static String nextVoiceNo(){
		int i =   RandomUtils.nextInt(3);
		String date = IctUtil.formatDate(new Date(), "yyyyMMdd");
		return date + "000"+i;
	}
	
	/**
	 * Prints 100 values from RandomUtils.nextInt(10), each between 0 and 9, and sends no
	 * notification.
	 */
	public static void main(String[] args) {
		for(int i=0; i< 100 ; i++){
			System.out.println(RandomUtils.nextInt(10));
		}
	}

}
