/*
 * Performs the same mobile-number lookup as the socket-based class, but hands the request XML to
 * LocationTransClient.location and parses the string it returns. Location builds the request
 * through getLIAXMLSTR. parse runs SAX into a fresh instance, whose callbacks store each element's
 * trimmed text under its lowercased tag name. The resulting properties are mapped onto the
 * LocationEntry as coordinates or a status code. Unlike the socket-based class, it does no number
 * format check and sets no result mode.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.client.LocationTransClient;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.DBTime;

import java.io.StringReader;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 通过中间件接口向GPSONE请求数据
 */
public class LocationByGPSoneL1Trans extends DefaultHandler implements ILocation{
	
	private Log logger=LogFactory.getLog(LocationByGPSoneL1Trans.class);
	
	/**
	 * Element text by lowercased tag name; parse replaces it with the parsing instance's map on
	 * each successful parse.
	 */
	private Properties props;

	
	private String currentName;

	
	private StringBuffer currentValue=new StringBuffer();

	/**
	 * 测试方法
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		LocationByGPSoneL1 lbg = new LocationByGPSoneL1();
		LocationEntry lentry=new LocationEntry();
		lentry.setLocationNum("15300000002");
		lentry=lbg.Location(lentry);
	}

	/**
	 * 通过中间件接口按手机号码定位
	 */
	public LocationEntry Location(LocationEntry entry){
		// The number goes into the request unchecked; a null number is concatenated as the text
		// "null".
		String xmlstr = getLIAXMLSTR(entry.getLocationNum());
		try {
			Properties props = parse(xmlstr);
			if("0".equals(props.getProperty("result"))) {
				// A positionresult of 1, 2 or 3 is a fix, giving code 0 with coordinates, radius
				// from the raduis tag and posour; a missing or non-numeric posour makes parseInt
				// throw and ends as code 11.
				if("1".equals(props.getProperty("positionresult")) || "2".equals(props.getProperty("positionresult")) || "3".equals(props.getProperty("positionresult"))) {
					entry.setLocCode("0");
					entry.setLongitude(new Longitude(props.getProperty("longitude"),
							props.getProperty("longitudetype")).getVal());
					entry.setLatitude(new Latitude(props.getProperty("latitude"),
							props.getProperty("latitudetype")).getVal());
					entry.setRadius(props.getProperty("raduis"));
					entry.setPosour(Integer.parseInt(props.getProperty("posour")));
				} else {
					// Other values of three or more characters become the code directly, and
					// shorter ones are prefixed with "p", so "7" gives "p7"; a missing
					// positionresult throws and ends as code 11.
					if(props.getProperty("positionresult").length()>=3){
						entry.setLocCode(props.getProperty("positionresult"));
					}else{
						entry.setLocCode("p"+props.getProperty("positionresult"));
					}
				}
			}else{
				// A non-zero result is passed through as the code, or null if the tag is absent.
				entry.setLocCode(props.getProperty("result"));
			}
		} catch (Exception e) {
			// Parse and conversion failures, including an empty or malformed reply, end as code
			// 11.
			entry.setLocCode("11");
			e.printStackTrace();
		}
		entry.setLocDate(DBTime.getTime());
		return entry;
	}

	/**
	 * 构造方法
	 */
	public LocationByGPSoneL1Trans() {
		this.props = new Properties();
	}

	private Properties getProps() {
		return this.props;
	}

	/**
	 * 元素开始时清空当前文本
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue.delete(0, currentValue.length());
		this.currentName = qName;
	}

	/**
	 * 收集元素文本
	 */
	@Override
	public void characters(char ch[], int start, int length)
			throws SAXException {
		currentValue.append(ch, start, length);
	}

	/**
	 * 元素结束时以小写标签名保存文本
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Since the buffer is cleared only at start tags, an enclosing element's end tag stores
		// the text collected since its last child started.
		props.put(qName.toLowerCase(), currentValue.toString().trim());
	}

	/**
	 * @param str
	 *            String 传入的XML字符串
	 */
	private Properties parse(String str) throws Exception {
		// Errors are printed and rethrown. This instance's props are returned and overwritten on
		// each successful parse.
		try {
			// A new handler gives an empty map and buffer, so earlier replies do not leak into
			// this result.
			LocationByGPSoneL1Trans mcar = new LocationByGPSoneL1Trans();
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(false);
			spf.setValidating(false);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = spf.newSAXParser();
			InputSource is = new InputSource();
			StringReader xmlStr = new StringReader(str);
			is.setCharacterStream(xmlStr);
			saxParser.parse(is, mcar);
			this.props = mcar.getProps();
		} catch (Exception e) {
			System.out.println(e.toString());
			throw e;
		}
		return this.props;
	}

	private String getLIAXMLSTR(String number) {
		String cpid=ParamUtil.getParamReader().getProperty("common.properties", "CPID", "YOUR_CPID");
		String cpidPwd=ParamUtil.getParamReader().getProperty("common.properties", "CPID_PWD", "YOUR_CPID_PWD"); 
		// Credentials come from CPID and CPID_PWD, and the number is used as both ORID and MSID;
		// the request type (2) and the accuracies (10) are fixed, and the body ends with CRLF.
		String xmldata="<?xml version=\"1.0\"?>"+
						"<!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\">"+
						"<REQ>"+
						"<CLIENT>"+
						"<LCSCLIENTID>"+cpid+"</LCSCLIENTID>"+
						"<PASSWORD>"+cpidPwd+"</PASSWORD>"+
						"</CLIENT>"+
						"<ORIGINATOR>"+
						"<ORID>"+number+"</ORID>"+
						"<ORID_TYPE>0</ORID_TYPE>"+
						"</ORIGINATOR>"+
						"<LIR>"+
						"<ORIGUSER_ACCESSTYPE>3</ORIGUSER_ACCESSTYPE>"+
						"<FINDME_INDIC>0</FINDME_INDIC>"+
						"<MSIDS>"+
						"<MSID>"+number+"</MSID>"+
						"<MSID_TYPE>0</MSID_TYPE>"+
						"<QUERYPASSWORD>YOUR_QUERY_PASSWORD</QUERYPASSWORD>"+   //输入查询密码
						"</MSIDS>"+
						"<POSREQTYPE >2</POSREQTYPE>"+
						"<GEO_INFO>"+
						"<COORD_SYS>LL</COORD_SYS>"+
						"<DATUM>WGS-84</DATUM>"+
						"<LL_FORMAT>D5</LL_FORMAT>"+
						"</GEO_INFO>"+
						"<PQOS>"+
						"<HOR_ACC>10</HOR_ACC>"+     //定位精确度
						"<ALT_ACC>10</ALT_ACC>"+
						"</PQOS>"+
						"<PRIO>1</PRIO>"+
						"</LIR>"+
						"</REQ>\r\n";
		// 日志中屏蔽密码
		logger.debug("%%%%%%%"+xmldata.replaceAll("<(PASSWORD|QUERYPASSWORD)>.*?</\\1>", "<$1>******</$1>")+"%%%%%%%");
		// The middleware client's reply is returned as it is, for Location to parse.
		return LocationTransClient.location(xmldata);
	}
}
