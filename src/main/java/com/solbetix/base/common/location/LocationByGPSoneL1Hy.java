/*
 * Locates a phone number through a location gateway reached over a plain socket and maps its XML
 * reply onto a LocationEntry. Location checks the number against a configurable pattern, then
 * getLIAXMLSTR fills a request template from getPostString, sends it, and gathers the tag lines of
 * the reply. parse runs a SAX pass with a new instance of this class as handler, and its callbacks
 * flatten every element into a Properties map keyed by lowercased tag name. Location reads result
 * and positionresult from that map to pick a status code and, on a fix, converts the coordinates
 * with movePoint.
 */
package com.solbetix.base.common.location;

import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.DBTime;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
 * Serves both as the ILocation entry point and as the SAX handler, so props and currentValue hold
 * the state of a single parse, which is why parse hands a new instance to the parser.
 */
public class LocationByGPSoneL1Hy extends DefaultHandler implements ILocation {
	private Log logger = LogFactory.getLog(LocationByGPSoneL1Hy.class);

	/**
	 * Maps lowercased element names to their trimmed text; an element that appears twice keeps the
	 * value of the last one closed.
	 */
	private Properties props;
	private String currentName;
	private StringBuffer currentValue = new StringBuffer();
	/**
	 * Runs one lookup for a sample number and prints whole seconds taken, so 1999 ms shows as 0s
	 * by integer division, followed by the result code.
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		LocationByGPSoneL1Hy locationByGPSoneL1 = new LocationByGPSoneL1Hy();
		LocationEntry locationEntry = new LocationEntry();
		locationEntry.setLocationNum("18900001111");
		 
		long start = System.currentTimeMillis();
		locationEntry = locationByGPSoneL1.Location(locationEntry);
		System.out.println(((System.currentTimeMillis() - start)/1000)+"s,定位结果"+locationEntry.getLocCode()+"|"+locationEntry);
	}

	@SuppressWarnings("unchecked")
	public LocationEntry Location(LocationEntry locationEntry) {
		// Parsing goes through a separate helper instance, so the map that parse stores lands on
		// the helper rather than on this object.
		LocationByGPSoneL1Hy helper = new LocationByGPSoneL1Hy();
		String locNum = locationEntry.getLocationNum();
		
		// The default pattern accepts 11-digit numbers beginning 133, 153, 180, 181 or 189; a null
		// or non-matching number gets code 4001 and returns before any network traffic.
		String regex = ParamUtil.getParamReader().getProperty("common.properties","LOC_NUM_REGEX","^(133|153|(18[0,1,9]))\\d{8}$");
		if(locNum==null||!locNum.matches(regex)){
			locationEntry.setLocCode("4001");
		    locationEntry.setLocCodeGpsone("4001");
		    locationEntry.setLocDate(DBTime.getTime());
			return locationEntry;
		}
		// Network failures are swallowed inside getLIAXMLSTR and come back as an empty or partial
		// string. Parsing that throws, so the catch below reports code "11".
		String xmlstr = helper.getLIAXMLSTR(locationEntry.getLocationNum());
		try {
			Properties props = helper.parse(xmlstr);
			//结果编号"0"代表定位成功
			if("0".equals(props.getProperty("result"))){
				// Only positionresult 1, 2 or 3 counts as a fix; any other value, including a
				// missing one, goes to the else branch.
				if("1".equals(props.getProperty("positionresult"))||"2".equals(props.getProperty("positionresult"))||"3".equals(props.getProperty("positionresult"))){
					locationEntry.setLocCode("0");
					locationEntry.setLocCodeCellid("0");
					 // movePoint shifts the decimal point four places left before Longitude and
					 // Latitude take the value and its type tag; a coordinate with no point, or
					 // fewer than four digits before it, arrives there as null.
					 locationEntry.setLongitude(new Longitude(LocationByGPSoneL1Hy.movePoint(props.getProperty("longitude")), props.getProperty("longitudetype")).getVal());
                     locationEntry.setLatitude(new Latitude(LocationByGPSoneL1Hy.movePoint(props.getProperty("latitude")), props.getProperty("latitudetype")).getVal());
                     // The key is the reply tag lowercased, so this reads a RADUIS element; a
                     // missing or non-numeric posour makes parseInt throw, and the catch then sets
                     // code 11.
                     locationEntry.setRadius(props.getProperty("raduis"));
                     locationEntry.setPosour(Integer.parseInt(props.getProperty("posour")));
                     locationEntry.setResultMod("6");
				     logger.debug("%%%%%%%"+xmlstr+"%%%%%%%");
				}else{
					// Codes of three or more characters are stored as they are, and shorter ones
					// get a "p" prefix: "5" becomes "p5", "104" stays "104". A missing
					// positionresult makes length() throw, which ends in code 11.
					if(props.getProperty("positionresult").length()>=3){
						logger.debug("#########"+xmlstr+"#########");
						locationEntry.setLocCode(props.getProperty("positionresult"));
						locationEntry.setLocCodeCellid(props.getProperty("positionresult"));
					}else{
						logger.debug("#########"+xmlstr+"#########");
						locationEntry.setLocCode("p"+props.getProperty("positionresult"));
						locationEntry.setLocCodeCellid("p"+props.getProperty("positionresult"));
					}
				}
			}else{
				logger.debug("#########"+xmlstr+"#########");
				// A non-zero result is copied as the code unchanged.
				locationEntry.setLocCode(props.getProperty("result"));
				locationEntry.setLocCodeCellid(props.getProperty("result"));
			}
		} catch (Exception e) {
			locationEntry.setLocCode("11");
			locationEntry.setLocCodeCellid("11");
			logger.debug(e.getMessage());
			e.printStackTrace();
		}
		// Every path past the number check gets a timestamp, including failure code 11.
		locationEntry.setLocDate(DBTime.getTime());
		return locationEntry;
	}
	public LocationByGPSoneL1Hy() {
		props = new Properties();
	}
	private Properties getProps() {
		return props;
	}
	/**
	 * Clears the buffer so each opening tag starts with empty text.
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		currentValue.delete(0, currentValue.length());
		currentName = qName;
	}
	public void characters(char[] ch, int start, int length)throws SAXException {
		currentValue.append(ch, start, length);
	}
	/**
	 * The buffer is not cleared on close, so a parent gets the text gathered since the last
	 * opening tag: in <ANS><RESULT>0</RESULT></ANS> both result and ans map to 0.
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		props.put(qName.toLowerCase(), currentValue.toString().trim());
	}
	private Properties parse(String str) throws Exception {
		try {
			// A new handler means the map starts empty for every reply, so no keys carry over from
			// an earlier lookup.
			LocationByGPSoneL1Hy handler = new LocationByGPSoneL1Hy();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setValidating(false);
			SAXParser parser = factory.newSAXParser();
			// 以下方法设定为不需要装载外部DTD，调用该方法后，XML中的DOCTYPE可以不导向于具体的文件，或者导向于本地文件
			// 如果DTD文件与XML不在同一机器，XML的DOCTYPE必须设置为本地文件，否则将抛出例外。
			parser.getXMLReader().setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// 不解析外部实体
			parser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			
			InputSource is = new InputSource();
			StringReader xmlStr = new StringReader(str);
			is.setCharacterStream(xmlStr);
			parser.parse(is, handler);
			// The handler's map is stored on this instance as well as returned.
			props = handler.getProps();
		} catch(SAXException e){
			// A reply that cannot be parsed is passed on to the caller, as are other exceptions.
			logger.debug(e.toString());	
			throw e;
		}
		return props;
	}
	
	private String getLIAXMLSTR(String number){
		String xmlstr = "";
		BufferedWriter wr = null;
		BufferedReader rd = null;
		DataOutputStream dataOutputStream = null;
		Socket sock = null;
		
		String cpid = ParamUtil.getParamReader().getProperty("common.properties","CPID_HY","YOUR_CPID_HY");
		String cpidPwd = ParamUtil.getParamReader().getProperty("common.properties","CPID_PWD_HY","YOUR_CPID_PWD_HY");
		Map<String,String> param = new HashMap<String,String>();
		param.put("LCSCLIENTID", cpid);
		param.put("PASSWORD", cpidPwd);
		// The same number is sent as both originator and target.
		param.put("ORID", number);
		param.put("MSID", number);
		param.put("HOR_ACC", "30");
		param.put("ALT_ACC", "30");
		param.put("POSREQTYPE", "3");
		
		boolean result = true;
		try { 
	            String xmldata = getPostString(param);
	            String gpsoneAddr = ParamUtil.getParamReader().getProperty("common.properties", "GPSONE_ICT_ADDR_HY", "203.0.113.10");
	            Integer gpsonePort = ParamUtil.getParamReader().getInteger("common.properties", "GPSONE_ICT_PORT_HY", Integer.valueOf(10002));
	            InetAddress addr = InetAddress.getByName(gpsoneAddr); 
	            sock = new Socket(addr, gpsonePort); 
	            // A gateway that stalls fails the request after GPSONE_READ_TIMEOUT ms instead of holding it.
	            sock.setSoTimeout(ParamUtil.getParamReader().getInteger("common.properties", "GPSONE_READ_TIMEOUT", 60000));
	            if (result) {
	                    String path = "/a.lif";
	                    dataOutputStream = new DataOutputStream(sock.getOutputStream());
	                    // The request is encoded with the platform default charset and flushed
	                    // whole before any reply is read.
	                    dataOutputStream.write(xmldata.getBytes()); 
	                    dataOutputStream.flush();
	                    rd = new BufferedReader(new InputStreamReader(sock.getInputStream()));
	                    String line; 
	                    // 只拼接含有标签的行，读到</ANS>为止
	                    while ((line= rd.readLine()) != null) { 
	                    	// Trimmed lines are joined with no separator. End of stream also ends
	                    	// the loop if no line ends with "</ANS>".
	                    	if(line.trim().indexOf("<")!=-1){
	                    		xmlstr = xmlstr + line.trim();
	                    	}
	                    	if (line.trim().endsWith("</ANS>")) 
		                        break;
	                    }
		        }
	    } catch (Exception e) {
	    	// Any failure, including a read timeout or a template error, is only printed, so the
	    	// method returns whatever tag lines arrived before it, possibly the empty string.
	    	e.printStackTrace();
	    }finally{
	    	// The socket is closed before its streams, and each close has its own try so one
	    	// failure does not skip the others.
	    	if(sock!=null){
	    		try {
					sock.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	}
	    	if(dataOutputStream!=null){
	    		try {
	    			dataOutputStream.close();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    	if(rd!=null){
	    		try {
	    			rd.close();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    }
	    logger.debug("%%%%%%%"+xmlstr+"%%%%%%%");
	    return xmlstr;
	}
	
	private String getPostString(Map param) throws IOException{
		
		String postString ;
		{//read templete from local file, fall back to the built-in default templete
	    	
    		InputStream is = null;
	    	try {   
	    		
	    		// Looks for gpsl12.xml in the directory the class loader reports as its root; the
	    		// path is URL-decoded so escapes such as %20 turn back into spaces.
	    		String filePath = getClass().getClassLoader().getResource("").getPath()+"gpsl12.xml";   
				filePath = URLDecoder.decode(filePath, System.getProperties().getProperty("file.encoding")); 
		    	is = new FileInputStream(filePath);
	        	InputStreamReader isr = new InputStreamReader(is);
	            BufferedReader reader = new BufferedReader(isr);
	            String tmp;
	            StringBuffer buf = new StringBuffer();
	            
	            //read templete file	            
	            while ((tmp = reader.readLine()) != null){   
	                // Lines are joined with no line breaks.
	                buf.append(tmp);   
	            }
	            
	            postString = buf.toString();
	            reader.close();   
	            isr.close(); 
			} catch (FileNotFoundException e) {
				// Only a missing file falls back to the built-in template; other read errors are
				// thrown to getLIAXMLSTR, which then sends nothing and returns an empty reply.
				logger.debug(e.getMessage()+" "+"##使用系统默认模板##");//use default templete
				postString = getDefaultTemplete();
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} finally{
				try {
					if(is!=null)is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}	
			}
		}
	    
		// Every {KEY} placeholder is replaced with its value, and quoteReplacement keeps $ and
		// backslash in values literal. The built-in template has placeholders only for
		// LCSCLIENTID, PASSWORD, ORID and MSID, so HOR_ACC, ALT_ACC and POSREQTYPE take effect
		// only in a file template that names them.
		Set<Object> paramkeys = param.keySet();
		for(Object o:paramkeys){
			String key = (String)o;
			String value = param.get(key).toString();
			postString = postString.replaceAll("\\{"+key+"\\}", Matcher.quoteReplacement(value));
		}
		return postString;
	}
	
	/**
	 * Appended to on each call and never cleared, so it holds a single template only after the
	 * first call on an instance; Location uses a fresh helper for each lookup.
	 */
	StringBuffer templete = new StringBuffer();
	private String getDefaultTemplete(){
		// <REQ><CLIENT></CLIENT><ORIGINATOR></ORIGINATOR><LIR></LIR></REQ>
		templete.append("<?xml version=\"1.0\"?>\n");
		templete.append("<!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\">\n")
			.append("<REQ>")
			.append("<CLIENT>")
			.append("<LCSCLIENTID>{LCSCLIENTID}</LCSCLIENTID>")
			.append("<PASSWORD>{PASSWORD}</PASSWORD>")
			.append("</CLIENT>")
			.append("<ORIGINATOR>")
			.append("<ORID>{ORID}</ORID>")
			.append("<ORID_TYPE>0</ORID_TYPE>")		
			.append("</ORIGINATOR>")	
			.append("<LIR>")	
			.append("<ORIGUSER_ACCESSTYPE>1</ORIGUSER_ACCESSTYPE>")
			.append("<FINDME_INDIC>0</FINDME_INDIC>")
			.append("<MSIDS>")
			.append("<MSID>{MSID}</MSID>")
			.append("<MSID_TYPE>0</MSID_TYPE>")
			.append("</MSIDS>")
			.append("<POSREQTYPE>3</POSREQTYPE>")
			.append("<GEO_INFO>")
			.append("<COORD_SYS>LL</COORD_SYS>")
			.append("<DATUM>WGS-84</DATUM>")
			.append("<LL_FORMAT>D10</LL_FORMAT>")
			.append("</GEO_INFO>")
			.append("<PQOS>")
			.append("<RESP_REQ>LOW_DELAY</RESP_REQ>")
			.append("<HOR_ACC>30</HOR_ACC>")
			.append("<ALT_ACC>30</ALT_ACC>")
			.append("</PQOS>")
			.append("<PRIO>1</PRIO>")
			
			.append("</LIR>")

			.append("</REQ>");
		return templete.toString();
	}
	
	/**
	 * 坐标单位转换：将“度”转换成真正的“度”
	 * @param value
	 */
	private static String movePoint(String value){
		// Moves the point four places left: "12345678.9" splits into "1234" and "5678.9", then
		// "5678" and "9", giving "1234.56789". With exactly four digits before the point the
		// result starts with it, "1234.5" gives ".12345"; no point or fewer digits returns null.
		int index = value.indexOf(".");
		if(index!=-1&&index>=4){
			String newValue1 = value.substring(0,index-4);
			String newValue2 = value.substring(index-4);
			String[] arr = newValue2.split("\\.");
			String result = newValue1+"."+arr[0]+arr[1];
			return result;
			}
		return null;
	}
}
