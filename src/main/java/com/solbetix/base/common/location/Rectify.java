/*
 * Adjusts the coordinates of a LonLat in one of two ways. By default it converts them locally
 * through Converter.getEncryPoint. When FIX_BY_WS is anything other than "false", it posts a SOAP
 * 1.2 Fix request and copies the lng and lat back from FixResult. Both paths write into the LonLat
 * passed in and return that same object, but the remote path returns null when the request, the
 * template or the reply is unusable. getSoapRequest assembles the body from a classpath file or
 * the built-in template, and getSoapInputStream sends it and parses the reply.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.Converter;
import com.solbetix.base.common.Point;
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
import java.net.URL;
import java.net.URLDecoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 自动纠偏
 */
@SuppressWarnings("all")
public class Rectify {
	private final Log logger = LogFactory.getLog(Rectify.class);

	public LonLat rectify(LonLat lonLat) {
		
		String fixbyws = ParamUtil.getParamReader().getProperty("common.properties", "FIX_BY_WS", "false");
		// Only the exact string "false" selects the local conversion; "true", a typo or any other
		// value selects the web service.
		if("false".equals(fixbyws)){
			double x = lonLat.getLongitude().getVal().doubleValue();
			double y = lonLat.getLatitude().getVal().doubleValue();
			// x is longitude and y is latitude.
			Point point = new Converter().getEncryPoint(x, y);
			// String.valueOf keeps the short decimal form of the double, whereas new
			// BigDecimal(double) would carry the full binary expansion; for example, 0.1 would
			// become 0.1000000000000000055511151231257827….
			lonLat.setLongitude(new Longitude(new BigDecimal(String.valueOf(point.getX()))));
			lonLat.setLatitude(new Latitude(new BigDecimal(String.valueOf(point.getY()))));
			return lonLat;
		}
		
		Document doc = getSoapInputStream(lonLat);
		if(doc == null)return null;
		Element root = doc.getDocumentElement();
		// Requires exactly one lng and one lat under the first FixResult; anything else returns
		// null and leaves the input unchanged.
		NodeList nl = root.getElementsByTagName("FixResult");
		if (nl.getLength() > 0) {
			Element pattern = (Element) nl.item(0);
			NodeList lng = pattern.getElementsByTagName("lng");
			NodeList lat = pattern.getElementsByTagName("lat");
			if (lng.getLength() == 1  && lat.getLength() == 1) {
				// The values are stored as raw strings, exactly as the service returned them.
				lonLat.getLongitude().setRawVal(((Element) lng.item(0)).getFirstChild().getNodeValue());
				lonLat.getLatitude().setRawVal(((Element) lat.item(0)).getFirstChild().getNodeValue());
				return lonLat;
			}
		}
		return null;
	}

	/**
	 * Follows the same POST-and-parse sequence as the place-name lookup, but every exception,
	 * timeouts included, is printed and turned into null.
	 */
	private Document getSoapInputStream(LonLat lonLat) {
		InputStream is = null;
		HttpURLConnection httpConn = null;
		try {
			String soap = getSoapRequest(lonLat);
			if(soap == null)return null;

			String FIX_URL_STRING = ParamUtil.getParamReader().getProperty("common.properties", "FIX_URL_STRING", "http://203.0.113.26:8082/ws/wsMapCoordFix.asmx");
			String CONTENT_TYPE = ParamUtil.getParamReader().getProperty("common.properties", "CONTENT_TYPE", "application/soap+xml; charset=utf-8");
			URL url = new URL(FIX_URL_STRING);
			httpConn = (HttpURLConnection) url.openConnection();
			httpConn.setRequestProperty("Content-Length", String.valueOf(soap.length()));
			httpConn.setRequestProperty("Content-Type", CONTENT_TYPE);
			httpConn.setRequestMethod("POST");
			httpConn.setRequestProperty("SOAPAction", "http://tempuri.org/Fix");
			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			// The read timeout defaults to 8000 ms, that is eight seconds.
			int rectifyReadTimeout = ParamUtil.getParamReader().getInteger("common.properties","RECTIFY_READ_TIMEOUT",8000);
			httpConn.setReadTimeout(rectifyReadTimeout);

			// The body must be written and its stream closed before getInputStream sends the
			// request.
			OutputStream out = httpConn.getOutputStream();
			OutputStreamWriter osw = new OutputStreamWriter(out, "utf-8");
			osw.write(soap);
			osw.flush();
			osw.close();
			out.close();

			is = httpConn.getInputStream();
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// A reply that declares a DOCTYPE fails to parse and yields null.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			return db.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try{
				if(is != null)is.close();
				if(httpConn != null)httpConn.disconnect();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Only a missing file falls back to the default template; other IO errors are rethrown, and
	 * getSoapInputStream turns them into null.
	 */
	private String getSoapRequest(LonLat lonLat) throws IOException {
		String soap = null;
		InputStream is = null;
		try {
			// Resolved against the classpath root path, which is percent-decoded below.
			String filePath = getClass().getClassLoader().getResource("").getPath() + "rectifyService.xml"; // 模板文件

			// 路径URL解码
			String fileEncoding = System.getProperties().getProperty("file.encoding");
			filePath = URLDecoder.decode(filePath, fileEncoding);
			is = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);

			StringBuffer buf = new StringBuffer();
			String tmp;
			// Lines are joined without separators.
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
			throw e;
		}finally{
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Only {LNG} and {LAT} are substituted, and every occurrence of each is replaced.
		soap = soap.replace("{LNG}",lonLat.getLongitude().getRawVal());
		soap = soap.replace("{LAT}", lonLat.getLatitude().getRawVal());
		return soap;
	}

	/**
	 * Built-in SOAP 1.2 Fix envelope with the {LNG} and {LAT} placeholders, used when the template
	 * file is missing.
	 */
	private String getDefaultTemplete() {
		StringBuffer templete = new StringBuffer();
		templete.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">")
				.append("<soap12:Body>")
				.append("<Fix xmlns=\"http://tempuri.org/\">")
				.append("<lng>{LNG}</lng>")
				.append("<lat>{LAT}</lat>")
				.append("</Fix>")
				.append("</soap12:Body>")
				.append("</soap12:Envelope>");
		return templete.toString();
	}

	/**
	 * Manual check that prints the raw coordinates before and after rectify.
	 */
	public static void main(String[] args) {
		Rectify rectify = new Rectify();
		LonLat lonLat = new LonLat();
		lonLat.setLongitude(new Longitude(new BigDecimal(119.81222)));
		lonLat.setLatitude(new Latitude(new BigDecimal(33.99069)));
		System.out.println("纠偏前："+lonLat.getLongitude().getRawVal() + " -- " + lonLat.getLatitude().getRawVal());
		lonLat = rectify.rectify(lonLat);
		System.out.println("纠偏后："+lonLat.getLongitude().getRawVal() + " -- " + lonLat.getLatitude().getRawVal());
	}

}
