/*
 * Builds a BusinessBean from the values given at construction and saves it through businessService
 * when run. For opFlag 0101 or 0103, and for 0201 or 0203, it first parses the request string as
 * XML with one ParseXML instance shared by all tasks, then fills or overwrites bean fields from
 * the parsed properties. Any other code keeps only the constructor values. businessService must be
 * set through its setter before run is called.
 */
package com.solbetix.base.task;

import com.solbetix.base.model.BusinessBean;
import com.solbetix.base.service.BusinessService;
import com.solbetix.base.util.ParseXML;

public class BusinessTask implements Runnable{
	private final String streamNo;
	private final String opFlag;
	private final String custName;
	private final String accName;
	private final String request;
	private final String response;
	private final String result;
	private final String reason;
	
	private BusinessService businessService;

	/**
	 * Static, so every task shares this one parser and its props.
	 */
	private static ParseXML px = new ParseXML();
	public BusinessTask(String streamNo, String opFlag,
			String custName, String accName, String request, String response,
			String result, String reason) {
		super();
		this.streamNo = streamNo;
		this.opFlag = opFlag;
		this.custName = custName;
		this.accName = accName;
		this.request = request;
		this.response = response;
		this.result = result;
		this.reason = reason;
	}

	@Override
	public void run() {
		BusinessBean business = new BusinessBean();
		business.setStreamNo(streamNo);
		business.setOpFlag(opFlag);
		business.setCustName(custName);
		business.setAccName(accName);
		business.setRequest(request);
		business.setResponse(response);
		business.setResult(result);
		business.setReason(reason);
		// The lock spans the parse and every read, so another task's parse cannot replace props
		// midway and mix values from two requests.
		synchronized (px) {
		if("0101".equals(opFlag)||"0103".equals(opFlag)){
			load_properStr(request);
			business.setProductId((String)getObject("productid"));
			business.setBizId((String)getObject("bizid"));
			business.setCustId((String)getObject("custid"));
			business.setAreaCode((String)getObject("areacode"));
			business.setCustAccount((String)getObject("custaccount"));
			// Overrides the constructor's custName with the parsed value; a missing key sets it to
			// null.
			business.setCustName((String)getObject("custname"));	
		}else if("0201".equals(opFlag)||"0203".equals(opFlag)){
			load_properStr(request);
			business.setProductId((String)getObject("productid"));
			business.setBizId((String)getObject("bizid"));
			business.setCustId((String)getObject("custid"));
			// accName is likewise replaced by the parsed value, or by null if the key is absent.
			business.setAccName((String)getObject("accname"));
			business.setAccType((String)getObject("acctype"));
			business.setImsi((String)getObject("imsi"));
			business.setUserId((String)getObject("userid"));	
		}
		}
		
		businessService.save(business);
	}

	
	public static void load_properStr(String xmlStr){
		try {
			// A parse failure is printed and the properties are cleared, so getObject then
			// returns null.
			px.parse(xmlStr);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (px.getProps() != null) {
				px.getProps().clear();
			}
		}
	}

	public static Object getObject(String keyname){
		return px.getProps().getProperty(keyname);
	}
	public BusinessService getBusinessService() {
		return businessService;
	}
	public void setBusinessService(BusinessService businessService) {
		this.businessService = businessService;
	}
	
	
	
}
