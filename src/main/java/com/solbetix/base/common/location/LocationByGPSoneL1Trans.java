/*
 * Locates a phone number by sending a fixed XML request through LocationTransClient and mapping
 * the XML reply onto a LocationEntry. Location gets the reply from getLIAXMLSTR, and parse runs a
 * SAX pass with a new instance of this class as handler. The startElement, characters and
 * endElement callbacks flatten every element into a Properties map keyed by lowercased tag name.
 * Location then reads result and positionresult from that map to choose the status code and, on a
 * fix, the coordinates, radius and source.
 */
package com.solbetix.base.common.location;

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

public class LocationByGPSoneL1Trans extends DefaultHandler  implements ILocation {
	private Log logger = LogFactory.getLog(LocationByGPSoneL1Trans.class);

	private Properties props;
	private String currentName;
	private StringBuffer currentValue = new StringBuffer();
	
	/**
	 * Runs a sample lookup through LocationByGPSoneL1 with a fixed number; the result is not
	 * printed.
	 */
	public static void main(String[] args) {
		LocationByGPSoneL1 locationByGPSoneL1 = new LocationByGPSoneL1();
		LocationEntry locationEntry = new LocationEntry();
		
		locationEntry.setLocationNum("15300002222");
		locationEntry = locationByGPSoneL1.Location(locationEntry);
	}

	@SuppressWarnings("unchecked")
	public LocationEntry Location(LocationEntry locationEntry) {
		String xmlstr = getLIAXMLSTR(locationEntry.getLocationNum());
		try {
			Properties props = parse(xmlstr);
			//结果编号"0"代表定位成功
			if("0".equals(props.getProperty("result"))){
				// positionresult 1, 2 or 3 is a fix; coordinates go to Longitude and Latitude as
				// received, together with their type tags.
				if("1".equals(props.getProperty("positionresult"))||"2".equals(props.getProperty("positionresult"))||"3".equals(props.getProperty("positionresult"))){
					locationEntry.setLocCode("0");
					 locationEntry.setLongitude(new Longitude(props.getProperty("longitude"), props.getProperty("longitudetype")).getVal());
                     locationEntry.setLatitude(new Latitude(props.getProperty("latitude"), props.getProperty("latitudetype")).getVal());
                     locationEntry.setRadius(props.getProperty("raduis"));
                     // raduis is the lowercased reply tag name; a missing or non-numeric posour
                     // makes parseInt throw, and the catch sets code 11.
                     locationEntry.setPosour(Integer.parseInt(props.getProperty("posour")));
				}else{
					// Short codes get a "p" prefix, so "7" becomes "p7" while "104" is kept; a
					// missing positionresult throws here and ends as code 11.
					if(props.getProperty("positionresult").length()>=3){
						locationEntry.setLocCode(props.getProperty("positionresult"));
					}else{
						locationEntry.setLocCode("p"+props.getProperty("positionresult"));
					}
				}
			}else{
				// Any non-zero result is stored as the code.
				locationEntry.setLocCode(props.getProperty("result"));
			}
		} catch (Exception e) {
			// Covers failures from the mapping above, such as a non-numeric posour, and a reply
			// that parse cannot read.
			locationEntry.setLocCode("11");
			e.printStackTrace();
		}
		// Every path, failures included, gets a timestamp.
		locationEntry.setLocDate(DBTime.getTime());
		return locationEntry;
	}
	public LocationByGPSoneL1Trans() {
		props = new Properties();
	}
	private Properties getProps() {
		return props;
	}
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		currentValue.delete(0, currentValue.length());
		currentName = qName;
	}
	public void characters(char[] ch, int start, int length)throws SAXException {
		currentValue.append(ch, start, length);
	}
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Tag names are lowercased into keys, and a repeated tag keeps its last value. Because the
		// buffer is cleared only on opening tags, a parent tag gets the text of its last child.
		props.put(qName.toLowerCase(), currentValue.toString().trim());
	}
	private Properties parse(String str) throws Exception {
		try {
			// A new handler starts with an empty map for each reply.
			LocationByGPSoneL1Trans handler = new LocationByGPSoneL1Trans();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setValidating(false);
			SAXParser parser = factory.newSAXParser();
			// 不解析外部实体
			parser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			
			InputSource is = new InputSource();
			StringReader xmlStr = new StringReader(str);
			is.setCharacterStream(xmlStr);
			parser.parse(is, handler);
			// Skipped on any exception, which is passed on to the caller.
			props = handler.getProps();
		} catch (Exception e) {
			System.out.println(e.toString());
			throw e;
		}
		return props;
	}
	private String getLIAXMLSTR(String number){
		String cpid = ParamUtil.getParamReader().getProperty("common.properties","CPID","YOUR_CPID");
		String cpidPwd = ParamUtil.getParamReader().getProperty("common.properties","CPID_PWD","YOUR_CPID_PWD");
		// Credentials and the number are spliced directly into a fixed request, with the number as
		// both originator and target, and the request ends with CRLF.
		String xmldata = 
				"<?xml version=\"1.0\"?>" +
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
				"<QUERYPASSWORD>888888</QUERYPASSWORD>"+
				"</MSIDS>"+
				"<POSREQTYPE >2</POSREQTYPE>"+
				"<GEO_INFO>"+
				"<COORD_SYS>LL</COORD_SYS>"+
				"<DATUM>WGS-84</DATUM>"+
				"<LL_FORMAT>D5</LL_FORMAT>"+
				"</GEO_INFO>"+
				"<PQOS>"+
				"<HOR_ACC>10</HOR_ACC>"+
				"<ALT_ACC>10</ALT_ACC>"+
				"</PQOS>"+
				"<PRIO>1</PRIO>"+
				"</LIR>"+
				"</REQ>"+"\r\n";
		
		return LocationTransClient.location(xmldata);
	}
}
