/*
 * Builds a request SOAP header for an Axis call from credentials kept in a classpath properties
 * file. The String constructor loads spId, spPassword, productId, SAN, OA and multicastMessaging
 * into a BaselineSOAPHeaderInfo, and replaces the raw password with MD5Crypt over spId, password
 * and a fresh timestamp. The other constructors either delegate to it or take a ready-made info
 * object. setDownSoapHeader then turns each non-null field into a child element of
 * RequestSOAPHeader and adds it to the Call. The timestamp is fixed when the object is built, so
 * every header from one instance carries the same value.
 */
package com.solbetix.base.ws.tools;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.axis.client.Call;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.types.URI;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class AuthenBaseLineSoapHeader implements SoapHeader
{
	/**
	 * Public and shared: whatever it holds when setDownSoapHeader runs is what gets sent.
	 */
	public BaselineSOAPHeaderInfo baselineHeaderInfo=null;
	private static String configResource = "baselinesoap.properties";
	
	public AuthenBaseLineSoapHeader(BaselineSOAPHeaderInfo baselineHeaderInfo)
	{
		this.baselineHeaderInfo = baselineHeaderInfo;
	}
	
	public AuthenBaseLineSoapHeader()
	{
		this(configResource); 
	}	
	
	public AuthenBaseLineSoapHeader(URI address)
	{
		this(configResource);
		// Runs after the file load, so the given address replaces the OA from the file. The info
		// object exists even if loading failed, because it is created before the try block.
		baselineHeaderInfo.setOA(address.toString());
	}
	
	public AuthenBaseLineSoapHeader(String fileName)
	{
		baselineHeaderInfo = new BaselineSOAPHeaderInfo();
		try {
			Properties prop = new Properties();
			InputStream is;
			Resource resource = new ClassPathResource(fileName);
			is = resource.getInputStream();
			prop.load(is);
			
			String spId = prop.getProperty("spId", "");
			String spPassword = prop.getProperty("spPassword", "");

			// Ten digits: month, day, hour, minute and second, with no year. The same string feeds
			// both the digest and the timeStamp element, so the two always agree.
			SimpleDateFormat s = new SimpleDateFormat("MMddHHmmss");
			String timeStamp = s.format(new Date());
			
			String productId = prop.getProperty("productId", "");
			String san = prop.getProperty("SAN", "");
			String oa = prop.getProperty("OA", "");
			String multicastMessaging = prop.getProperty("multicastMessaging", "");
			
			baselineHeaderInfo.setSpId(spId);
			baselineHeaderInfo.setSpPassword(com.solbetix.sms.soap.ctcc.tools.MD5.MD5Crypt(spId+spPassword+timeStamp));
			baselineHeaderInfo.setTimeStamp(timeStamp);
			baselineHeaderInfo.setProductId(productId);
			baselineHeaderInfo.setSAN(san);
			baselineHeaderInfo.setOA(oa);
			baselineHeaderInfo.setMulticastMessaging(multicastMessaging);
		}
		catch (Exception ex) { 
			ex.printStackTrace();  
		}
	}
	
	public void setDownSoapHeader(Call call) 
	{
		try 
		{
			SOAPHeaderElement soapHeader=new SOAPHeaderElement("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1","RequestSOAPHeader");
			  
			if(baselineHeaderInfo.getSpId()!=null)
			{
				soapHeader.addChildElement("spId").addTextNode(baselineHeaderInfo.getSpId());
			}
			if(baselineHeaderInfo.getSpPassword()!=null)
			{
				soapHeader.addChildElement("spPassword").addTextNode(baselineHeaderInfo.getSpPassword());
			}
			if(baselineHeaderInfo.getTimeStamp()!=null)
			{
				soapHeader.addChildElement("timeStamp").addTextNode(baselineHeaderInfo.getTimeStamp());
			}
			if(baselineHeaderInfo.getProductId()!=null)
			{
				soapHeader.addChildElement("productId").addTextNode(baselineHeaderInfo.getProductId());
			}
			if(baselineHeaderInfo.getSAN()!=null)
			{
				soapHeader.addChildElement("SAN").addTextNode(baselineHeaderInfo.getSAN());
			}
			if(baselineHeaderInfo.getOA()!=null)
			{
				soapHeader.addChildElement("OA").addTextNode(baselineHeaderInfo.getOA());
			}
			if(baselineHeaderInfo.getMulticastMessaging()!=null)
			{
				soapHeader.addChildElement("multicastMessaging").addTextNode(baselineHeaderInfo.getMulticastMessaging());
			}
			
			call.addHeader(soapHeader);
        } 
        catch (Exception ex) 
        {
          ex.printStackTrace();  
        }
	}

	public static String getConfigResource() {
		return configResource;
	}
	
	public String dateString()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		return sdf.format(new Date());
	}
}
