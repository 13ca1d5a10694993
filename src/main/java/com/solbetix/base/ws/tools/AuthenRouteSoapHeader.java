/*
 * Builds an AuthenSOAPHeader for outgoing Axis calls, either from ClientUserName and
 * ClientPassword in downsoap.properties or from a supplied AuthenSOAPHeader. The stored password
 * is MD5Crypt of the name followed by the password, with no timestamp, so it stays the same from
 * call to call. VerifyAuthenRequest computes the same kind of digest from its own name and
 * password and compares the two, so both sides must hold matching values.
 */
package com.solbetix.base.ws.tools;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.soap.SOAPElement;

import org.apache.axis.client.Call;
import org.apache.axis.message.PrefixedQName;
import org.apache.axis.message.SOAPHeaderElement;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class AuthenRouteSoapHeader implements SoapHeader
{
	public AuthenSOAPHeader authenSOAPHeader=null;
	private static String configResource = "downsoap.properties";

	public AuthenRouteSoapHeader(AuthenSOAPHeader authenSOAPHeader)
	{
		this.authenSOAPHeader = authenSOAPHeader;
	}
	
	public AuthenRouteSoapHeader()
	{
		this(configResource);
	}
	
	public AuthenRouteSoapHeader(String fileName)
	{
		authenSOAPHeader = new AuthenSOAPHeader();
		try {
			Properties prop = new Properties();
			InputStream is;
			Resource resource = new ClassPathResource(fileName);
			is = resource.getInputStream();
			prop.load(is);
			
			String clientUserName = prop.getProperty("ClientUserName", "");
			String clientPassword = prop.getProperty("ClientPassword", "");
						
			String temp = clientUserName+clientPassword;			
			authenSOAPHeader.setClientUserName(clientUserName); 
			authenSOAPHeader.setClientPassword(com.solbetix.sms.soap.ctcc.tools.MD5.MD5Crypt(temp));
		}
		catch (Exception ex) { 
			ex.printStackTrace(); 
		}
	}
	
	public void setDownSoapHeader(Call call) {
		
		try {

	    // The element is qualified by the namespace URI with an empty prefix.
	    PrefixedQName qName = new PrefixedQName("http://www.authen.example","AuthenSOAPHeader", "");
		SOAPHeaderElement header = new SOAPHeaderElement(qName);        
		
        SOAPElement clientUserName ;
        if (authenSOAPHeader.getClientUserName()!= null)
        {  
        	clientUserName = header.addChildElement("clientUserName");
            clientUserName.addTextNode(authenSOAPHeader.getClientUserName().toString());
        }
                    
        SOAPElement clientPassword ;
        if (authenSOAPHeader.getClientPassword() != null)
        {
        	clientPassword = header.addChildElement("clientPassword");
            clientPassword.addTextNode(authenSOAPHeader.getClientPassword().toString());
        }
        
        // The file constructor sets no client IP, so this element appears only when the supplied
        // AuthenSOAPHeader carries one. Without it, VerifyAuthenRequest substitutes the value of
        // getIP().
        SOAPElement clientIP ;
        if (authenSOAPHeader.getClientIP() != null)
        {
        	clientIP = header.addChildElement("clientIP");
            clientIP.addTextNode(authenSOAPHeader.getClientIP().toString());
        }    
        
	    call.addHeader(header);                    
		}
		catch (Exception ex) { ex.printStackTrace(); }
	}

	/**
	 * Returns the name of the default properties resource that the no-argument constructor loads.
	 */
	public static String getConfigResource() {
		return configResource;
	}
}
