/*
 * Builds the credentials sent in the SOAP RequestSOAPHeader. The no-argument and file constructors
 * read SP settings from a classpath properties file and take a timestamp. They replace the
 * configured password with an MD5 digest of id, password and timestamp. setDownSoapHeader copies
 * each non-null field into a child element and attaches the element to an Axis Call. The timestamp
 * and digest are fixed at construction, so every call made with one instance carries the same
 * values.
 */
package com.solbetix.base.ws.gpsoneisag.tools;

import com.solbetix.base.ws.tools.SoapHeader;
import com.solbetix.sms.soap.ctcc.tools.MD5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.axis.client.Call;
import org.apache.axis.message.SOAPHeaderElement;
import org.springframework.core.io.ClassPathResource;

/**
 * SOAP头协议,由调用对象填写
 */
public class CellIdSoapHeader implements SoapHeader {
    public RequestSOAPHeader requestSOAPHeader = null;
    /**
     * Default properties file used by the no-argument constructor, loaded from the classpath
     * through Spring's ClassPathResource.
     */
    private static String configResource = "baselinesoap.properties";

    public static String getConfigResource() {
		return configResource;
	}

	/**
	 * Uses the given header as it is; nothing is loaded, timestamped or hashed.
	 */
	public CellIdSoapHeader(RequestSOAPHeader requestSOAPHeader) {
        this.requestSOAPHeader = requestSOAPHeader;
    }

    public CellIdSoapHeader() {
        this(CellIdSoapHeader.configResource);
    }

    public CellIdSoapHeader(String fileName) {
        requestSOAPHeader = new RequestSOAPHeader();

        try {
            Properties prop = new Properties();
            // A missing or unreadable file ends in the catch below; the stack trace is printed and
            // construction completes without the setters being called.
            prop.load(new ClassPathResource(fileName).getInputStream());
            // Missing keys default to the empty string, so after a successful load every field is
            // non-null and is sent, possibly as an empty element.
            String spId = prop.getProperty("spId", "");
            String spPassword = prop.getProperty("spPassword", "");
            String timeStamp = dateString();
            String productId = prop.getProperty("productId", "");
            String SAN = prop.getProperty("SAN", "");
            String OA = prop.getProperty("OA", "");
            String multicastMessaging = prop.getProperty("multicastMessaging", "");
            // Digest input is spId, then the plain password, then the timestamp. For example,
            // "100", "pw" and "0102030405" hash "100pw0102030405".
            spPassword = MD5.MD5Crypt(new StringBuilder(String.valueOf(spId)).append(spPassword).append(timeStamp).toString());
            //sp接入号
			requestSOAPHeader.setSpId(spId);
			//sp密码,sp接入号+sp密码+时间戳通过MD5生成的字符串
			requestSOAPHeader.setSpPassword(spPassword);
			//时间戳 格式：月 月 日 日 时 时 分 分 秒 秒
			requestSOAPHeader.setTimeStamp(timeStamp);
			//产品编号
			requestSOAPHeader.setProductId(productId);
			//子SP接入号
			requestSOAPHeader.setSAN(SAN);
			//OA,MSID的值
			requestSOAPHeader.setOA(OA);
			//是否为大容量消息模式 false或true
			requestSOAPHeader.setMulticastMessaging(multicastMessaging);

        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }

    /**
     * 设置SOAP头
     * @param _call Call
     */
    public void setDownSoapHeader(Call _call) {
        try {
            SOAPHeaderElement header = null;
            header = new SOAPHeaderElement("http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "RequestSOAPHeader");

            // Each field is added only when non-null. That matters mainly for headers passed in
            // through the first constructor.
            if (requestSOAPHeader.getSpId() != null) {
            	header.addChildElement("spId").addTextNode(requestSOAPHeader.getSpId());
            }

			if (requestSOAPHeader.getSpPassword() != null) {
				header.addChildElement("spPassword").addTextNode(requestSOAPHeader.getSpPassword());
			}

			if (requestSOAPHeader.getTimeStamp() != null) {
				header.addChildElement("timeStamp").addTextNode(requestSOAPHeader.getTimeStamp());
			}

			if (requestSOAPHeader.getProductId() != null) {
				header.addChildElement("productId").addTextNode(requestSOAPHeader.getProductId());
			}

			if (requestSOAPHeader.getSAN() != null) {
				header.addChildElement("SAN").addTextNode(requestSOAPHeader.getSAN());
			}

			if (requestSOAPHeader.getOA() != null) {
				header.addChildElement("OA").addTextNode(requestSOAPHeader.getOA());
			}

			if (requestSOAPHeader.getMulticastMessaging() != null) {
				header.addChildElement("multicastMessaging").addTextNode(requestSOAPHeader.getMulticastMessaging());
			}

			// Any failure while building the element is printed, and the call goes ahead without
			// this header.
			_call.addHeader(header);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
	 * 生成日期字符串，
	 * 格式：月 月 日 日 时 时 分 分 秒 秒
	 * @return String
	 */
	public String dateString() {
		// No year is included and the JVM's default time zone is used; 3 January at 14:05:09 gives
		// "0103140509".
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		return sdf.format(new java.util.Date());
	}
}
