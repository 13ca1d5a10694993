/*
 * Locates a mobile number by sending an XML location request as a hand-written HTTP POST over a
 * socket and reading back an XML answer. Location checks the number against a configurable
 * pattern. getLIAXMLSTR fills a request template through getPostString and does the network
 * exchange. parse runs the reply through SAX into a fresh instance, whose startElement, characters
 * and endElement callbacks store each element's trimmed text under its lowercased tag name.
 * Location then maps those properties onto the LocationEntry as coordinates or a status code, and
 * stamps the time.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.Placename;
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

public class LocationByGPSoneL1 extends DefaultHandler implements ILocation{
	
	private Log logger=LogFactory.getLog(LocationByGPSoneL1.class);
	
	/**
	 * Element text collected by the SAX callbacks, keyed by lowercased tag name; a later element
	 * with the same name overwrites an earlier one, and parse replaces the whole map with the
	 * parsing instance's map.
	 */
	private Properties props;

	
	private String currentName;

	
	/**
	 * Text of the element being read; characters() may be called several times for one element,
	 * and the buffer is cleared only at start tags.
	 */
	private StringBuffer currentValue=new StringBuffer();

	/**
	 * 测试方法
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		LocationByGPSoneL1 lbg = new LocationByGPSoneL1();
		LocationEntry lentry=new LocationEntry();
		lentry.setLocationNum("15300000001");
		long start=System.currentTimeMillis();
		// Runs a live request for a fixed number and, on code 0, resolves a place name from the
		// returned coordinates.
		lentry=lbg.Location(lentry);
		if(lentry.getLocCode()=="0"){
			Placename p=new Placename();
			LonLat lonLat=new LonLat();
			lonLat.setLongitude(new Longitude(lentry.getLongitude()));
			lonLat.setLatitude(new Latitude(lentry.getLatitude()));
			lentry.setPlacename(p.getName(lonLat,true));
			System.out.println(lentry.getPlacename());
		}
		// Elapsed time uses integer division, so 1999 ms prints as 1s.
		System.out.println(((System.currentTimeMillis()-start)/1000)+"s,定位结果"+lentry.getLocCode()+"|"+lentry);

	}
	/**
	 * 按手机号码向GPSONE请求定位
	 */
	public LocationEntry Location(LocationEntry entry){
		// Request and parsing run on a separate instance, so this object's props and text buffer
		// are left as they were.
		LocationByGPSoneL1 emp = new LocationByGPSoneL1();
		//检测手机号码格式
		String mobileNum=entry.getLocationNum();
		// The pattern comes from LOC_NUM_REGEX; with the default, 15300000001 from main matches as
		// 153 followed by eight digits. A null or non-matching number skips the request and
		// returns code 4001.
		String regex=ParamUtil.getParamReader().getProperty("common.properties", "LOC_NUM_REGEX", "^(133|153|(18[0,9]))\\d{8}$");
		if(mobileNum != null && mobileNum.matches(regex)){
			String xmlstr = emp.getLIAXMLSTR(entry.getLocationNum());
			try {
				Properties props = emp.parse(xmlstr);
				// result "0" means the request was answered; a positionresult of 1, 2 or 3 counts
				// as a fix and gives code 0 with coordinates, radius (read from the raduis tag),
				// source and result mode 1.
				if ("0".equals(props.getProperty("result"))) {
					if ("1".equals(props.getProperty("positionresult")) || "2".equals(props.getProperty("positionresult")) || "3".equals(props.getProperty("positionresult"))) {
						entry.setLocCode("0");
						entry.setLongitude(new Longitude(props.getProperty("longitude"), props.getProperty("longitudetype")).getVal());
						entry.setLatitude(new Latitude(props.getProperty("latitude"), props.getProperty("latitudetype")).getVal());
						entry.setRadius(props.getProperty("raduis"));
						// A missing or non-numeric posour makes parseInt throw
						// NumberFormatException, which the catch below turns into code 11.
						entry.setPosour(Integer.parseInt(props.getProperty("posour")));
						entry.setResultMod("1");
						logger.debug("%%%%%%%" + xmlstr + "%%%%%%%");
					} else {
						// Other position results of three or more characters are used as the code
						// as they are, and shorter ones get a "p" prefix, so "5" becomes "p5"; a
						// missing positionresult throws NullPointerException here and ends as code
						// 11.
						if(props.getProperty("positionresult").length()>=3){
							logger.debug("#########" + xmlstr + "#########");
							entry.setLocCode(props.getProperty("positionresult"));
						}else{
							logger.debug("#########" + xmlstr + "#########");
							entry.setLocCode("p"+props.getProperty("positionresult"));
						}
					}
				} else {
					logger.debug("#########" + xmlstr + "#########");
					// A non-zero result is passed through as the code; if the result tag is absent
					// the code becomes null.
					entry.setLocCode(props.getProperty("result"));
				}
			} catch (Exception e) {
				// An empty reply from getLIAXMLSTR fails to parse and also lands here as code 11.
				entry.setLocCode("11");
				e.printStackTrace();
			}
			entry.setLocDate(DBTime.getTime());
			return entry;
		}else{
			entry.setLocCode("4001");
			entry.setLocDate(DBTime.getTime());
			return entry;
		}
	}

	/**
	 * 构造方法
	 */
	public LocationByGPSoneL1() {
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
		// Because the buffer is cleared only at start tags, an enclosing element stores the text
		// gathered since its last child began, e.g. <CLIENT><A>x</A></CLIENT> stores "x" under
		// both a and client.
		props.put(qName.toLowerCase(), currentValue.toString().trim());
	}

	/**
	 * @param str
	 *            String 传入的XML字符串
	 */
	private Properties parse(String str) throws Exception {
		// Parse errors are printed and rethrown, so Location reports them as code 11.
		try {
			// A new handler starts with an empty map and buffer, so values from an earlier reply
			// do not carry into this one.
			LocationByGPSoneL1 mcar = new LocationByGPSoneL1();
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(false);
			spf.setValidating(false);
			// External general and parameter entities in the reply are not resolved.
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
	
	
	/**
	 * Fills the request with CPID, CPID_PWD, HOR_ACC, ALT_ACC and POSREQTYPE from configuration
	 * (or their defaults), using the number as both ORID and MSID. It sends the request to
	 * GPSONE_ICT_ADDR:GPSONE_ICT_PORT and returns the reply's XML lines, trimmed and joined with
	 * no separator. Any exception is printed and whatever was read so far is returned, which may
	 * be "".
	 */
	private String getLIAXMLSTR(String num) {
		String xmlstr = "";
		BufferedWriter wr = null;
		BufferedReader rd = null;
		Socket sock = null;
		String cpid = ParamUtil.getParamReader().getProperty("common.properties", "CPID", "YOUR_CPID");
		String cpidPwd = ParamUtil.getParamReader().getProperty("common.properties", "CPID_PWD", "YOUR_CPID_PWD");
		String hor_acc = ParamUtil.getParamReader().getProperty("common.properties", "HOR_ACC", "10"); // 定位精确度
		String alt_acc = ParamUtil.getParamReader().getProperty("common.properties", "ALT_ACC", "10"); // 定位精确度
		String posreqtype = ParamUtil.getParamReader().getProperty("common.properties", "POSREQTYPE", "3"); // 定位方式
		Map<String, String> param = new HashMap<String, String>();
		param.put("LCSCLIENTID", cpid);
		param.put("PASSWORD", cpidPwd);
		param.put("ORID", num);
		param.put("MSID", num);
		param.put("HOR_ACC", hor_acc);
		param.put("ALT_ACC", alt_acc);
		param.put("POSREQTYPE", posreqtype);
		String xmldata = "";
		try {
			xmldata = getPostString(param);
			String gpsoneAddr = ParamUtil.getParamReader().getProperty("common.properties", "GPSONE_ICT_ADDR", "203.0.113.35"); // gpsone请求地址
			Integer gpsonePort = ParamUtil.getParamReader().getInteger("common.properties", "GPSONE_ICT_PORT", 2000);// gpsone请求端口
			InetAddress addr = InetAddress.getByName(gpsoneAddr);
			sock = new Socket(addr, gpsonePort);
			// A gateway that stalls fails the request after GPSONE_READ_TIMEOUT ms instead of holding it.
			sock.setSoTimeout(ParamUtil.getParamReader().getInteger("common.properties", "GPSONE_READ_TIMEOUT", 60000));
			String path = "/a.lif"; // gpsone请求路径
			wr = new BufferedWriter(new OutputStreamWriter(sock.getOutputStream(), "UTF-8")); // 以UTF-8传入xml格式
			// The status line and headers of the response are not parsed; the '<' check below
			// drops them.
			wr.write("POST " + path + " HTTP/1.1" + "\r\n");
			wr.write("Host: " + gpsoneAddr + ":" + gpsonePort + "\r\n");
			wr.write("Content-Length: " + xmldata.length() + "\r\n");
			wr.write("Expect: 100-continue" + "\r\n");
			wr.write("Content-Type: text/xml; charset=\"utf-8\"\r\n");
			wr.write("\r\n");
			wr.write(xmldata);
			wr.flush();
			// 日志中屏蔽密码
			logger.debug("%%%%%%%" + xmldata.replaceAll("<(PASSWORD|QUERYPASSWORD)>.*?</\\1>", "<$1>******</$1>") + "%%%%%%%");
			rd = new BufferedReader(new InputStreamReader(sock.getInputStream()));
			String line;
			while ((line = rd.readLine()) != null) {
				// Keeping only lines that contain '<' drops the status line, headers and blank
				// lines; e.g. "Content-Length: 120" is skipped while "<ANS>" is appended.
				if (line.trim().indexOf("<") != -1) {
					xmlstr += line.trim();
				}
				// Stops at a line ending with </ANS>, so the read does not wait for the server
				// to close. Otherwise it reads until end of stream.
				if (line.trim().endsWith("</ANS>"))
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (rd != null) {
				try {
					rd.close();
					wr.close();
					sock.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return xmlstr;
	}

	/**
	 * Reads gpsl1.xml from the classpath root, joining its lines with no separator, or uses
	 * getDefaultTemplete when the file is absent. It then replaces each {KEY} placeholder with
	 * that key's value from param.
	 */
	private String getPostString(Map param) throws IOException {
		InputStream is = null;
		String postString = "";

		try {
			String filePath = this.getClass().getClassLoader().getResource("").getPath() + "gpsl1.xml";
			// String当中的中文被转成%E7%95%99%E8%A8%80%E5%88%97%E8%A1%A8，解码一下，得到正确的路径。
			String decodedFilePath = URLDecoder.decode(filePath, System.getProperties().getProperty("file.encoding"));
			is = new FileInputStream(decodedFilePath);

			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			String tmp;
			StringBuffer buf = new StringBuffer();
			while ((tmp = reader.readLine()) != null) {
				buf.append(tmp);
			}
			postString = buf.toString();
			reader.close();
			isr.close();
		} catch (FileNotFoundException e) {

			// A missing template file is not an error: it is logged at debug level and the
			// built-in template is used instead.
			logger.debug(e.getMessage() + " ##使用系统默认模板##");
			postString = getDefaultTemplete();
		} catch (IOException e) {

			e.printStackTrace();
			// Other read errors propagate; getLIAXMLSTR catches them and returns "", which then
			// ends as code 11.
			throw e;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 替换模板参数
		Set<Object> paramkeys = param.keySet();
		// Each key becomes the literal pattern \{KEY\}, and quoteReplacement stops $ or \ in a
		// value such as a password from being read as a group reference; e.g. {MSID} becomes
		// 15300000001, while a placeholder with no matching key stays as it is.
		for (Object obj : paramkeys) {
			String key = (String) obj;
			String value = param.get(key).toString();
			postString = postString.replaceAll("\\{" + key + "\\}", Matcher.quoteReplacement(value));
		}

		return postString;
	}

	/**
	 * Built-in request template with placeholders for client id, password, originator, target
	 * number, request type and horizontal and vertical accuracy; coordinates are requested as LL
	 * in WGS-84 with format D5.
	 */
	private String getDefaultTemplete() {
		StringBuffer templete = new StringBuffer();
		templete.append("<?xml version=\"1.0\"?>");
		templete.append("<!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\">");
		templete.append("<REQ>");
		templete.append("<CLIENT>");
		templete.append("<LCSCLIENTID>{LCSCLIENTID}</LCSCLIENTID>");
		templete.append("<PASSWORD>{PASSWORD}</PASSWORD>");
		templete.append("</CLIENT>");
		templete.append("<ORIGINATOR>");
		templete.append("<ORID>{ORID}</ORID>");
		templete.append("<ORID_TYPE>0</ORID_TYPE>");
		templete.append("</ORIGINATOR>");
		templete.append("<LIR>");
		templete.append("<ORIGUSER_ACCESSTYPE>3</ORIGUSER_ACCESSTYPE>");
		templete.append("<FINDME_INDIC>0</FINDME_INDIC>");
		templete.append("<MSIDS>");
		templete.append("<MSID>{MSID}</MSID>");
		templete.append("<MSID_TYPE>0</MSID_TYPE>");
		templete.append("</MSIDS>");
		templete.append("<POSREQTYPE>{POSREQTYPE}</POSREQTYPE>");
		templete.append("<GEO_INFO>");
		templete.append("<COORD_SYS>LL</COORD_SYS>");
		templete.append("<DATUM>WGS-84</DATUM>");
		templete.append("<LL_FORMAT>D5</LL_FORMAT>");
		templete.append("</GEO_INFO>");
		templete.append("<PQOS>");
		templete.append("<HOR_ACC>{HOR_ACC}</HOR_ACC>");
		templete.append("<ALT_ACC>{ALT_ACC}</ALT_ACC>");
		templete.append("</PQOS>");
		templete.append("<PRIO>1</PRIO>");
		templete.append("</LIR>");
		templete.append("</REQ>");
		return templete.toString();
	}
}
