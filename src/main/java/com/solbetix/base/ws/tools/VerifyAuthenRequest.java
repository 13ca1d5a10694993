/*
 * Checks the authentication header of an incoming Axis request against a user name and password
 * held in this class.
 */
package com.solbetix.base.ws.tools;

import org.apache.axis.MessageContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VerifyAuthenRequest 
{
	private static final Log logger = LogFactory.getLog(VerifyAuthenRequest.class);
	private org.apache.axis.MessageContext context=null;
	
	private static String authenUserName = "YOUR_AUTHEN_USER_NAME";
	private static String authenPassword = "YOUR_AUTHEN_PASSWORD";
	
	public VerifyAuthenRequest(MessageContext context)
	{
		this.context = context;
	}
	
	/**
	 * Returns 0 when the credentials match and 1 otherwise, after first logging the decoded user
	 * name and client IP.
	 */
	public static int verifySoapHeader(MessageContext context)
    {  	
		AuthenDecodeSoapHeader soapHeader = new AuthenDecodeSoapHeader(context);
		AuthenSOAPHeader header = soapHeader.DecodeDownSoapHeader();
		// A missing clientIP in the header is filled from soapHeader.getIP() before logging.
		if(header.getClientIP() == null)
		{
			header.setClientIP(soapHeader.getIP());
		}
		
		logger.info("=========调用VerifyAuthenRequest接口=========");
		logger.info("clientUserName = "+header.getClientUserName()+";clientIP = "+header.getClientIP());
		
		String temp = authenUserName+authenPassword;
		String pass = com.solbetix.sms.soap.ctcc.tools.MD5.MD5Crypt(temp);
		
		// The user name must match exactly, while the password digest is compared ignoring case. A
		// null in either field fails the check.
		if( (header.getClientUserName() != null && header.getClientUserName().equals(authenUserName)) 
				&& (header.getClientPassword()!=null && header.getClientPassword().equalsIgnoreCase(pass)))
		{
			logger.info("验证通过");
			return 0;
		}
		else
		{
			logger.info("验证不通过");
			return 1;
		}   
    }
}
