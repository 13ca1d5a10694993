/*
 * Looks up the position of a mobile number by sending an XML location request over a hand-written
 * HTTP POST on a raw socket, then maps the XML answer onto a LocationEntry. Location checks the
 * number against a configurable pattern. getLIAXMLSTR fills the request template that
 * getPostString supplies and returns the answer's XML lines. parse feeds those lines to a SAX
 * handler, a fresh instance of this class, whose startElement, characters and endElement store
 * each element's trimmed text in a Properties keyed by lowercase tag name. Location then turns
 * result and positionresult into codes on the entry.
 */
package com.solbetix.base.common.location;

import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.DBTime;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 获取经纬度，获取不到则返回错误号 <br>
 * 获取到经纬度则解析返回的 Longitude、LongitudeType、Latitude、LatitudeType、
 * POSOUR、Raduis 等信息
 */
public class LocationByGPSoneL1 extends DefaultHandler implements ILocation {
	private Log logger = LogFactory.getLog(LocationByGPSoneL1.class);
	
	/**
	 * Manual run: locates a sample number and, on success, resolves a place name from the
	 * coordinates, then prints the result with the elapsed whole seconds.
	 */
	public static void main(String[] args) {
		LocationByGPSoneL1 locationByGPSoneL1 = new LocationByGPSoneL1();
		LocationEntry locationEntry = new LocationEntry();
		locationEntry.setLocationNum("15300000000");
		long start = System.currentTimeMillis();
		locationEntry = locationByGPSoneL1.Location(locationEntry);
		if (locationEntry.getLocCode() == "0") {
			Placename placename = new Placename();
			LonLat lonLat = new LonLat();
			lonLat.setLongitude(new Longitude(locationEntry.getLongitude()));
			lonLat.setLatitude(new Latitude(locationEntry.getLatitude()));
			locationEntry.setPlacename(placename.getName(lonLat, true));
			System.out.println(locationEntry.getPlacename());
		}
		System.out.println(((System.currentTimeMillis() - start)/1000)+"s,定位结果"+locationEntry.getLocCode()+"|"+locationEntry);
	}

	public LocationEntry Location(LocationEntry locationEntry) {

		// Handler state lives per instance, so each call works on its own locator.
		LocationByGPSoneL1 locator = new LocationByGPSoneL1();
		String locNum = locationEntry.getLocationNum();

		// The default pattern accepts 11-digit numbers starting 133, 153, 180 or 189; for example
		// 15300000000 is 153 followed by eight digits and passes.
		String regex = ParamUtil.getParamReader().getProperty(
				"common.properties", "LOC_NUM_REGEX",
				"^(133|153|(18[0,9]))\\d{8}$");

		// A null or non-matching number gets code 4001 with no network call; only the date is
		// stamped.
		if (locNum == null || !locNum.matches(regex)) {
			locationEntry.setLocCode("4001");
			locationEntry.setLocCodeGpsone("4001");
			locationEntry.setLocDate(DBTime.getTime());
		} else {

			String xmlstr = locator.getLIAXMLSTR(locationEntry.getLocationNum());
			try {
				Properties props = locator.parse(xmlstr);
				// A result of "0" means the gateway accepted the request; positionresult then
				// tells whether a fix was obtained.
				if ("0".equals(props.getProperty("result"))) {
					// A positionresult of 1, 2 or 3 counts as a fix: coordinates are converted
					// from their value/type pairs, and raduis (spelled as in the response tag) and
					// posour are copied.
					if ("1".equals(props.getProperty("positionresult"))
							|| "2".equals(props.getProperty("positionresult"))
							|| "3".equals(props.getProperty("positionresult"))) {
						locationEntry.setLocCode("0");
						locationEntry.setLocCodeGpsone("0");
						locationEntry.setLongitude(new Longitude(props.getProperty("longitude"),
								props.getProperty("longitudetype")).getVal());
						locationEntry.setLatitude(new Latitude(props.getProperty("latitude"), 
								props.getProperty("latitudetype")).getVal());
						locationEntry.setRadius(props.getProperty("raduis"));
						// A non-numeric or absent posour throws NumberFormatException, and the
						// catch below then overwrites the "0" code already set with "11".
						locationEntry.setPosour(Integer.parseInt(props.getProperty("posour")));
						locationEntry.setResultMod("1");
						logger.debug("%%%%%%%" + xmlstr + "%%%%%%%");
					} else {

						// Codes of three or more characters are used as they are; shorter ones get
						// a "p" prefix, so positionresult "4" becomes "p4". A missing
						// positionresult throws here and ends as code 11.
						if (props.getProperty("positionresult").length()>=3) {
							logger.debug("#########" + xmlstr + "#########");
							locationEntry.setLocCode(props
									.getProperty("positionresult"));
							locationEntry.setLocCodeGpsone(props
									.getProperty("positionresult"));
						} else {
							logger.debug("#########" + xmlstr + "#########");
							locationEntry.setLocCode("p"
									+ props.getProperty("positionresult"));
							locationEntry.setLocCodeGpsone("p"
									+ props.getProperty("positionresult"));
						}
					}
				} else {

					logger.debug("#########" + xmlstr + "#########");
					// A non-zero result is passed through unchanged as the location code.
					locationEntry.setLocCode(props.getProperty("result"));
					locationEntry.setLocCodeGpsone(props.getProperty("result"));
					locationEntry.setResultMod("1");
				}

			} catch (Exception e) {
				// Any failure in parsing or mapping, including an empty answer, yields code 11.
				locationEntry.setLocCode("11");
				locationEntry.setLocCodeGpsone("11");
				locationEntry.setResultMod("1");
				e.printStackTrace();
			}

			// Stamped on every path that made a request, whether it succeeded or failed.
			locationEntry.setLocDate(DBTime.getTime());
		}
		return locationEntry;
	}

	public LocationByGPSoneL1() {
		props = new Properties();
	}
	
	/**
	 * Element texts collected while this instance serves as the SAX handler; endElement fills it.
	 */
	private Properties props;

	private Properties getProps() {
		return props;
	}

	private String currentName;
	private StringBuffer currentValue = new StringBuffer();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Clearing at each start tag keeps the text of separate elements apart. As a result, a
		// parent's entry at its end tag holds only the text seen since its last child started,
		// such as that child's text.
		currentValue.delete(0, currentValue.length());
		currentName = qName;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may split one text node over several calls, so the pieces are appended rather than
		// replaced.
		currentValue.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Keys are lowercased so that lookups such as "positionresult" match the upper-case tags;
		// a repeated tag name keeps only its last value.
		props.put(qName.toLowerCase(), currentValue.toString().trim());
	}

	private Properties parse(String str) throws Exception {

		try {
			// A separate handler starts this parse with an empty Properties; its result then
			// replaces this instance's props.
			LocationByGPSoneL1 handler = new LocationByGPSoneL1();

			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setValidating(false);
			// 不解析外部实体和外部DTD
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			SAXParser parser = factory.newSAXParser();

			InputSource is = new InputSource();
			StringReader xmlStr = new StringReader(str);
			is.setCharacterStream(xmlStr);

			parser.parse(is, handler);
			props = handler.getProps();

		} catch (SAXException e) {
			// A malformed or empty response (e.g. "" after a connection failure) is rethrown,
			// so Location reports it as code "11".
			logger.debug(e.toString());
			throw e;
		}
		return props;
	}

	/**
	 * 根据模板生成 获取GPSOneL1的XML字符串
	 */
	private String getLIAXMLSTR(String number) {
		String xmlstr = "";
		BufferedWriter wr = null;
		BufferedReader rd = null;
		Socket sock = null;
		// Credentials and accuracy values come from common.properties; CPID and CPID_PWD default
		// to empty.
		String cpid = ParamUtil.getParamReader().getProperty(
				"common.properties", "CPID", "");
		String cpidPwd = ParamUtil.getParamReader().getProperty(
				"common.properties", "CPID_PWD", "");
		String hor_acc = ParamUtil.getParamReader().getProperty(
				"common.properties", "HOR_ACC", "10");
		String alt_acc = ParamUtil.getParamReader().getProperty(
				"common.properties", "ALT_ACC", "10");
		String posreqtype = ParamUtil.getParamReader().getProperty(
				"common.properties", "POSREQTYPE", "3");
		Map<String, String> param = new HashMap<String, String>();
		param.put("LCSCLIENTID", cpid);
		param.put("PASSWORD", cpidPwd);
		// The same number fills both the originator and the target MSID.
		param.put("ORID", number);
		param.put("MSID", number);
		param.put("HOR_ACC", hor_acc);
		param.put("ALT_ACC", alt_acc);
		param.put("POSREQTYPE", posreqtype);
		try {
			String xmldata = getPostString(param);
			String gpsoneAddr = ParamUtil.getParamReader().getProperty(
					"common.properties", "GPSONE_ICT_ADDR", "203.0.113.10");
			Integer gpsonePort = ParamUtil.getParamReader().getInteger(
					"common.properties", "GPSONE_ICT_PORT", 2000);
			InetAddress addr = InetAddress.getByName(gpsoneAddr);
			sock = new Socket(addr, gpsonePort);
			// A gateway that stalls fails the request after GPSONE_READ_TIMEOUT ms instead of holding it.
			sock.setSoTimeout(ParamUtil.getParamReader().getInteger("common.properties", "GPSONE_READ_TIMEOUT", 60000));
			String path = "/a.lif";
			wr = new BufferedWriter(new OutputStreamWriter(sock
					.getOutputStream(), "UTF-8"));

			// The request line, headers, a blank line and then the XML body are written directly
			// to the socket stream.
			wr.write("POST " + path + " HTTP/1.1\r\n");
			wr.write("Host: " + gpsoneAddr + ":" + gpsonePort + "\r\n");
			wr.write("Content-Length: " + xmldata.length() + "\r\n");
			wr.write("Expect: 100-continue\r\n");
			wr.write("Content-Type: text/xml; charset=\"utf-8\"\r\n");
			wr.write("\r\n");
			wr.write(xmldata);
			wr.flush();
			// 日志中屏蔽密码
			String logData = cpidPwd != null && cpidPwd.length() > 0
					? xmldata.replace(cpidPwd, "******") : xmldata;
			logger.debug("%%%%%%%" + logData + "%%%%%%%");

			// The reply is decoded with the platform default charset.
			rd = new BufferedReader(new InputStreamReader(sock
					.getInputStream()));

			String line;
			while ((line = rd.readLine()) != null) {
				// Only lines containing "<" are kept, trimmed and joined without separators, which
				// drops the status line and any headers without "<".
				if (line.trim().indexOf("<") != -1) {
					xmlstr = xmlstr + line.trim();
				}
				// Stops at a line ending with "</ANS>" because the connection may stay open
				// after the answer, so readLine would otherwise block until the server closes it.
				if (line.trim().endsWith("</ANS>")) {
					break;
				}
			}

		} catch (Exception e) {
			// A connection or I/O failure is only printed; the method then returns whatever XML
			// was gathered, which may be empty.
			e.printStackTrace();
		} finally {
			if (sock != null) {
				try {
					sock.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (wr != null) {
				try {
					wr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (rd != null) {
				try {
					rd.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		return xmlstr;
	}

	/**
	 * 获取GPSOneL1的模板字符串
	 */
	@SuppressWarnings("unchecked")
	private String getPostString(Map param) throws IOException {
		String postString = "";
		InputStream is = null;
		
		String key;
		String value;
		try {
			// The template is read from gpsl1.xml at the root of the class loader's resource path,
			// URL-decoded with file.encoding so that escaped characters in the path, such as
			// spaces, resolve.
			String filePath = this.getClass().getClassLoader().getResource("")
					.getPath();
			String fileName = "gpsl1.xml";
			String path = filePath + fileName;
			String decodePath = URLDecoder.decode(path, System.getProperties()
					.getProperty("file.encoding"));
			is = new FileInputStream(decodePath);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			String tmp;
			StringBuffer buf = new StringBuffer();
			// Lines are joined with no separator, so the template's line breaks vanish.
			while ((tmp = reader.readLine()) != null) {
				buf.append(tmp);
			}
			postString = buf.toString();
			reader.close();
			isr.close();

		} catch (FileNotFoundException e) {
			// A missing file falls back to the built-in template; other read errors propagate to
			// the caller.
			logger.debug(e.getMessage()+" ##使用系统默认模板##");
			postString = getDefaultTemplete();

		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}finally{
			try {
	            if(is != null){
	                is.close();
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		}
		Set<Object> paramkeys = param.keySet();
		for (Object o : paramkeys) {
			key = (String) o;
			value = param.get(key).toString();
			// Each {KEY} placeholder is replaced everywhere. quoteReplacement keeps any $ or \ in
			// a value, such as a password, literal. Placeholders with no map entry stay in the
			// text.
			postString = postString.replaceAll("\\{" + key + "\\}", Matcher.quoteReplacement(value));
		}

		return postString;
	}

	/**
	 * Built-in request asking for WGS-84 latitude/longitude in D5 format, with {…} placeholders
	 * that getPostString fills.
	 */
	private String getDefaultTemplete() {
		StringBuffer templete = new StringBuffer();
		templete.append("<?xml version=\"1.0\"?>");
		templete.append("<!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\">").append("<REQ>")
				.append("<CLIENT>")
				.append("<LCSCLIENTID>{LCSCLIENTID}</LCSCLIENTID>")
				.append("<PASSWORD>{PASSWORD}</PASSWORD>").append("</CLIENT>")
				.append("<ORIGINATOR>").append("<ORID>{ORID}</ORID>")
				.append("<ORID_TYPE>0</ORID_TYPE>").append("</ORIGINATOR>")
				.append("<LIR>")
				.append("<ORIGUSER_ACCESSTYPE>3</ORIGUSER_ACCESSTYPE>")
				.append("<FINDME_INDIC>0</FINDME_INDIC>")
				.append("<MSIDS>").append("<MSID>{MSID}</MSID>")
				.append("<MSID_TYPE>0</MSID_TYPE>").append("</MSIDS>")
				.append("<POSREQTYPE>{POSREQTYPE}</POSREQTYPE>")
				.append("<GEO_INFO>").append("<COORD_SYS>LL</COORD_SYS>")
				.append("<DATUM>WGS-84</DATUM>").append("<LL_FORMAT>D5</LL_FORMAT>")
				.append("</GEO_INFO>").append("<PQOS>")
				.append("<HOR_ACC>{HOR_ACC}</HOR_ACC>")
				.append("<ALT_ACC>{ALT_ACC}</ALT_ACC>").append("</PQOS>")
				.append("<PRIO>1</PRIO>").append("</LIR>").append("</REQ>");
		return templete.toString();

	}
}
