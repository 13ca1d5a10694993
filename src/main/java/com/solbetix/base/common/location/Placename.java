/*
 * Turns a longitude/latitude pair into a place-name string by trying up to three remote sources in
 * order, each switched by a key in common.properties. getName uses the Google geocode XML lookup
 * when PLACENAME_FROM_GOOGLE is "true" and returns that answer outright. Otherwise it tries the
 * SymbolSoap12 web-service stub through getFrom51. If that source is off or yields null, it builds
 * a SOAP 1.2 envelope with getSoapRequest (from a classpath file or getDefaultTemplete), posts it
 * via getSoapInputStream and reads the FindforbxytResult text. Most failures are logged and turned
 * into null, or an empty string for Google, rather than thrown.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.ws.symbol.service.SymbolLocator;
import com.solbetix.base.ws.symbol.service.SymbolSoap_PortType;
import com.solbetix.core.param.ParamUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 逆地理位置查询
 * 根据经纬度查地理位置名称 lng lat MapCoordFixSW
 * 默认为false
 */
@SuppressWarnings("all")
public class Placename {
	private final Log logger = LogFactory.getLog(Placename.class);
	
	/**
	 * Asks for the name with the MapCoordFixSW flag set to false.
	 */
	public String getName(LonLat lonLat) {
		return getName(lonLat,false);
	}
	
	/**
	 * The switches are read from common.properties on every call rather than held in fields.
	 */
	public  String getName(LonLat lonLat,  boolean fixSw) {
		//使用google查询时直接返回.此开关默认为关闭
		String fromgoogle = ParamUtil.getParamReader().getProperty("common.properties", "PLACENAME_FROM_GOOGLE", "false");
		// The Google result is returned even when it is empty, so once this switch is on the later
		// sources are never tried.
		if("true".equals(fromgoogle)){
			// Latitude goes first here, matching the latlng order of the Google query string.
			String placeName = getGoogleData( lonLat.getLatitude().getRawVal(),lonLat.getLongitude().getRawVal() );
			return placeName;
		}
		
		// This second source is on by default when the key is absent.
		String from51 = ParamUtil.getParamReader().getProperty("common.properties", "PLACENAME_FROM_108_51", "true");
		if("true".equals(from51)){
			// Both coordinates are narrowed to float and then widened back to double, so digits
			// beyond roughly the fifth decimal place at these magnitudes are lost before the call.
			String placeName = getFrom51(lonLat.getLatitude().getVal().floatValue(),lonLat.getLongitude().getVal().floatValue(), fixSw);
			// Only a non-null answer ends the search; a null from a failed call falls through to
			// the hand-built SOAP request.
			if(placeName != null)return placeName;
		}
		
		// Reached when the second source is switched off or returned null.
		Document doc = getSoapInputStream(lonLat, fixSw);
		if(doc == null)return null;
		Element root = doc.getDocumentElement();
		// Only the first FindforbxytResult element is used, and an element with no child text node
		// gives null.
		NodeList nl = root.getElementsByTagName("FindforbxytResult");
		if(nl.getLength() > 0){
			Element e = (Element)nl.item(0);
			if(e.getFirstChild()!=null)
				return e.getFirstChild().getNodeValue();
		}
		return null;
	}
	
	/**
	 * Posts the SOAP envelope and parses the reply into a DOM. It returns null when the request
	 * body is null, on a read timeout, or on any other exception, so callers must check for null.
	 */
	private Document getSoapInputStream(LonLat lonLat, boolean fixSw){
		InputStream is = null;
		HttpURLConnection httpConn = null;
		try{
			String soap = getSoapRequest(lonLat, fixSw);
			if(soap == null)return null;

			// CONTENT_TYPE is the same key that Rectify reads, so a single setting governs the
			// content type for both services.
			String NAME_URL_STRING = ParamUtil.getParamReader().getProperty("common.properties", "NAME_URL_STRING", "http://203.0.113.25:88/Symbol.asmx");
			String CONTENT_TYPE = ParamUtil.getParamReader().getProperty("common.properties", "CONTENT_TYPE", "application/soap+xml; charset=utf-8");
			URL url = new URL(NAME_URL_STRING);
			httpConn = (HttpURLConnection)url.openConnection();
			httpConn.setRequestProperty("Content-Length", String.valueOf(soap.length()));
			httpConn.setRequestProperty("Content-Type", CONTENT_TYPE);
			httpConn.setRequestMethod("POST");
			httpConn.setRequestProperty("SOAPAction", "http://tempuri.org/GetMiscInfo");
			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			// The read timeout defaults to 120000 ms, that is two minutes; when it elapses, a
			// SocketTimeoutException is logged as a warning and null is returned.
			int placenameReadTimeout = ParamUtil.getParamReader().getInteger("common.properties","PLACENAME_READ_TIMEOUT",120000);
			httpConn.setReadTimeout(placenameReadTimeout);
			
		    // The body is written and its stream closed before getInputStream, which is what sends
		    // the request and waits for the reply.
		    OutputStream out = httpConn.getOutputStream();
		    OutputStreamWriter osw = new OutputStreamWriter(out, "utf-8");
		    osw.write(soap);
		    osw.flush();
		    osw.close();
		    out.close();
		    
		    is = httpConn.getInputStream();
		    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// Any reply that declares a DOCTYPE fails to parse and falls into the generic
			// exception path, which returns null.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			return db.parse(is);
		} catch(SocketTimeoutException e){
			logger.warn("取位置超时");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each close is guarded because the failure may have come before the stream or
			// connection was opened.
			try{
				if(is != null)is.close();
				if(httpConn != null)httpConn.disconnect();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Builds the request body by loading placenameService2.xml from the classpath root directory,
	 * falling back to the built-in template on a missing file or any other IO error, and then
	 * filling the three placeholders.
	 */
	private String getSoapRequest(LonLat lonLat, boolean fixSw) throws IOException{
		String soap = null;
		InputStream is = null;
		try {
			// The resource path is in URL form, so characters such as spaces arrive
			// percent-encoded, for example %20, which is why the decode below is needed.
			String filePath = getClass().getClassLoader().getResource("").getPath() + "placenameService2.xml"; // 模板文件

			// 路径URL解码
			String fileEncoding = System.getProperties().getProperty("file.encoding");
			// Decodes with the JVM file.encoding, so non-ASCII path segments must be encoded in
			// that same charset.
			filePath = URLDecoder.decode(filePath, fileEncoding);
			is = new FileInputStream(filePath);
			// The file is read with the platform default charset.
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);

			StringBuffer buf = new StringBuffer();
			String tmp;
			// readLine drops line breaks, so the template is joined into one continuous line.
			while ((tmp = reader.readLine()) != null) {
				buf.append(tmp);
			}
			soap = buf.toString();
			reader.close();
			isr.close();
		} catch (FileNotFoundException e) {
			logger.debug(e.getMessage() + " ##使用系统默认模板##");
			soap = getDefaultTemplete();
		} catch (IOException e) {
			e.printStackTrace();
			soap = getDefaultTemplete();
		}finally{
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// String.replace substitutes every occurrence, using the raw string forms of the
		// coordinates.
		soap = soap.replace("{LNG}", lonLat.getLongitude().getRawVal());
		soap = soap.replace("{LAT}", lonLat.getLatitude().getRawVal());
		// The flag is written as the literal text true or false.
		String mapCoordFixSW = fixSw ? "true" : "false";
		soap = soap.replace("{MapCoordFixSW}", mapCoordFixSW);
		return soap;
	}
	
	/**
	 * Built-in SOAP 1.2 Findforbxyt envelope with the {LNG}, {LAT} and {MapCoordFixSW}
	 * placeholders.
	 */
	private String getDefaultTemplete(){
		StringBuffer templete = new StringBuffer();
		templete.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		templete.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">")
				.append("<soap12:Body>")
				.append("<Findforbxyt xmlns=\"http://tempuri.org/\">")
				.append("<lng>{LNG}</lng>")
				.append("<lat>{LAT}</lat>")
				.append("<MapCoordFixSW>{MapCoordFixSW}</MapCoordFixSW>")
				.append("</Findforbxyt>")
				.append("</soap12:Body>")
				.append("</soap12:Envelope>");
		return templete.toString();
	}
	
    /**用谷歌提供的url方法查询地址
     */
    public  String getGoogleData(String RectifyLat, String RectifyLong) {
    	
        // Latitude precedes longitude in latlng, and language asks for results in Chinese.
        String urls = "http://maps.google.com/maps/api/geocode/xml?latlng=" + String.valueOf(RectifyLat) + "," + String.valueOf(RectifyLong) + "&language=zh-CN&sensor=false";
        // Stays empty when no address line is found or the request fails, and that empty value is
        // what the caller gets.
        String placeName = "";// 谷歌返回的值
        BufferedReader rd = null;
    	InputStream is = null;
    	HttpURLConnection httpConn = null;
    	try
        {
	    	URL url = new URL(urls);
            httpConn = (HttpURLConnection)url.openConnection();
		    is = httpConn.getInputStream();
		    rd  = new BufferedReader(new InputStreamReader(is,"utf-8"));
		    String str;
		    while ((str = rd.readLine()) != null) {
		    	// Takes the first line that contains the tag and expects its closing tag on the
		    	// same line; for example, "<formatted_address>X</formatted_address>" splits to "",
		    	// "X</formatted_address>", and then to "X".
		    	if(str.contains("<formatted_address>")){
		    		String[] ss = str.split("<formatted_address>");
		    		String [] sss = ss[1].split("</formatted_address>");
		    		placeName = sss[0];
		    		break;
		    	}
		    }
        }catch(Exception e){
        	 // Any failure is only logged, for example an index error when the opening tag ends
        	 // the line, and the empty string is kept.
        	 logger.debug("======================谷歌转换地址失败！===================");
        	 e.printStackTrace();
        }
        logger.debug("======================谷歌转换地址-"+placeName+"===================");
        return placeName;
    }	
    
    /**
     * Endpoint of the SymbolSoap12 stub, which can be overridden through SYMBOL_WS_URL.
     */
    private String getWsUrl(){
		String defaultUrl = "http://203.0.113.51:5050/ictmapserver/services/SymbolSoap12";
		return ParamUtil.getParamReader().getProperty("common.properties","SYMBOL_WS_URL",defaultUrl);
	}
	  
	/**
	 * 调用51的webservice 转换地址.
	 * @param RectifyLat 纠偏纬度
	 * @param RectifyLong 纠偏经度
	 */
	public String getFrom51(double RectifyLat, double RectifyLong, boolean fixSw){
		// The stub takes longitude before latitude, so the arguments are swapped relative to this
		// method's parameters. Checked failures are logged with the elapsed time and return null,
		// which getName treats as a signal to try the next source. Unchecked exceptions are not
		// caught here.
		long start = System.currentTimeMillis();
		try {
			URL url = new URL(getWsUrl());
			SymbolLocator sl = new SymbolLocator();
			SymbolSoap_PortType service = sl.getSymbolSoap12(url);
			String placeName = service.findforbxyt(RectifyLong, RectifyLat, fixSw);
			long time = System.currentTimeMillis() - start;
			logger.debug("===================从51取地理位置成功，时间(ms)-"+time+"===================");
			return placeName;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis() - start;
		logger.debug("===================从51取地理位置失败，时间(ms)="+time+"===================");
		return null;
	}
	  	
	/**
	 * Manual check that looks up one point with the fix flag on and prints the elapsed time in
	 * whole seconds, truncated by integer division; for example, 999 ms prints 0.
	 */
	public static void main(String[] args) {
		Placename placename = new Placename();
		Date sta = new Date();
		LonLat lonLat = new LonLat();
		lonLat.setLongitude(new Longitude(new BigDecimal(119.953685375815)));
		lonLat.setLatitude(new Latitude(new BigDecimal(31.7665672008182)));
		System.out.println(placename.getName(lonLat, true));
		Date end = new Date();
		System.out.println("定位时长（s）" + ((end.getTime()-sta.getTime())/1000));
	}
}
