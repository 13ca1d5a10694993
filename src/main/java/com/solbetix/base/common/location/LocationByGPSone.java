/*
 * Finds a phone's position by posting a SOAP request built from a template on the classpath, then
 * reading the error code and coordinates from the XML reply. Location stamps the entry with the
 * current date and calls getSoapInputStream. That method calls getSoapRequest to fill in the
 * template, then posts it and parses the reply into a DOM. A failure in either helper is printed
 * and comes back as null, which Location records as code "11". Coordinates are copied only when
 * the reply's ErrCode is "0".
 */
package com.solbetix.base.common.location;

import com.solbetix.core.param.ParamUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LocationByGPSone implements ILocation {

	public LocationEntry Location(LocationEntry locationEntry) {
		// The date is set before the request, so a failed attempt still records when it was tried.
		locationEntry.setLocDate(new Date());
		// Send the SOAP request and parse the response
		Document doc = this.getSoapInputStream(locationEntry
				.getLocationNum());
		// Request could not be built or sent
		if (doc == null) {
			locationEntry.setLocCode("11");
			return locationEntry;
		}
		Element root = doc.getDocumentElement();
		// Only the first ExcuteLirResult element is read. If there is none, the entry comes back
		// with only its date changed.
		NodeList nl = root.getElementsByTagName("ExcuteLirResult");
		if (nl.getLength() > 0) {
			Element pattern = (Element) nl.item(0);
			NodeList nd = pattern.getElementsByTagName("ErrCode");
			// ErrCode is read only when exactly one is present. With zero or several, locCode
			// keeps whatever value the caller left in it, and the "0" check below tests that
			// value.
			if (nd.getLength() == 1) {
				Element e = (Element) nd.item(0);
				locationEntry.setLocCode(e.getFirstChild()
						.getNodeValue());
			}
			// Coordinates are only read on success
			if ("0".equals(locationEntry.getLocCode())) {
				NodeList nl1 = pattern.getElementsByTagName("Longitude");
				NodeList nl2 = pattern.getElementsByTagName("LongitudeType");
				if (nl1.getLength() == 1) {
					Element e = (Element) nl1.item(0);
					Element et = (Element) nl2.item(0);
					// The raw Longitude text and the matching LongitudeType text are passed
					// together to Longitude, and its getVal supplies the stored value.
					Longitude longitude = new Longitude(e.getFirstChild()
							.getNodeValue(), et.getFirstChild().getNodeValue());
					locationEntry.setLongitude(longitude.getVal());
				}
				NodeList nl3 = pattern.getElementsByTagName("Latitude");
				NodeList nl4 = pattern.getElementsByTagName("LatitudeType");
				if (nl3.getLength() == 1) {
					Element e = (Element) nl3.item(0);
					Element et = (Element) nl4.item(0);
					Latitude latitude = new Latitude(e.getFirstChild()
							.getNodeValue(), et.getFirstChild().getNodeValue());
					locationEntry.setLatitude(latitude.getVal());
				}
			}
		}
		return locationEntry;
	}
	
	private Document getSoapInputStream(String locationNum) {
		InputStream is = null;
		HttpURLConnection httpConn = null;
		try {
			String soap = this.getSoapRequest(locationNum);
			if (soap == null) {
				return null;
			}
			// The endpoint and content type come from common.properties, with fallbacks given in
			// the call.
			String GPSONE_URL_STRING = ParamUtil.getParamReader().getProperty(
					"common.properties", "GPSONE_URL_STRING", "http://203.0.113.26:8084/ltrr.asmx");
			String CONTENT_TYPE = ParamUtil.getParamReader().getProperty(
					"common.properties", "CONTENT_TYPE", "text/xml; charset=utf-8");
			URL url = new URL(GPSONE_URL_STRING);
			httpConn = (HttpURLConnection) url.openConnection();
			httpConn.setRequestProperty("Content-Length", String.valueOf(soap
					.length()));
			httpConn.setRequestProperty("Content-Type", CONTENT_TYPE);
			httpConn.setRequestProperty("Host","203.0.113.26");
			httpConn.setRequestProperty("SOAPAction", "http://203.0.113.18/ExcuteLtrr");
			httpConn.setRequestMethod("POST");
			httpConn.setDoInput(true);
			// setDoOutput must be set before getOutputStream is called. The request body is
			// written and closed before getInputStream, which then waits for the reply.
			httpConn.setDoOutput(true);
			OutputStream out = httpConn.getOutputStream();
			OutputStreamWriter osw = new OutputStreamWriter(out, "utf-8");
			osw.write(soap);
			osw.flush();
			osw.close();
			out.close();
			is = httpConn.getInputStream();
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// The response comes from the network; refuse DTDs and external entities
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			return db.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (is != null) {
					is.close();
				}

				if (httpConn != null) {
					httpConn.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private String getSoapRequest(String locationNum) {
		InputStream is = null;
		try {
			// Request template read from the classpath root
			String locationByGPSone = "locationByGPSoneService.xml"; 
			// getResource("") gives the classpath root as a URL path, so characters such as spaces
			// come back as "%20". They are decoded with the platform file.encoding before the file
			// is opened.
			String filePath = getClass().getClassLoader().getResource("")
					.getPath()
					+ locationByGPSone;
			String decodedFilePath = URLDecoder.decode(filePath, System
					.getProperties().getProperty("file.encoding"));
			is = new FileInputStream(decodedFilePath);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			String tmp = null;
			StringBuffer buf = new StringBuffer();
			// readLine strips line breaks, so the template lines are joined with nothing between
			// them.
			while ((tmp = reader.readLine()) != null) {
				buf.append(tmp);
			}
			String soap = buf.toString();
			reader.close();
			isr.close();
			// Fill in account and password before locating
			String USERNAME = ParamUtil.getParamReader().getProperty(
					"common.properties", "USERNAME", "<username>");
			String PASSWORD = ParamUtil.getParamReader().getProperty(
					"common.properties", "PASSWORD", "<password>");
			// String.replace swaps every occurrence of each placeholder. The credentials go in
			// unchanged, and only the number is escaped.
			soap = soap.replace("{USERNAME}", USERNAME);
			soap = soap.replace("{PASSWORD}", PASSWORD);
			soap = soap.replace("{MSID}", escapeXml(locationNum));
			return soap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Escapes XML special characters so the value cannot alter the request structure
	private static String escapeXml(String value) {
		// A null number passes through as null instead of being escaped.
		if (value == null) {
			return null;
		}
		// "&" must be replaced first so the entities added later are not escaped twice. For
		// example, "a<b" becomes "a&lt;b" rather than "a&amp;lt;b".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

    /**
     * Runs one lookup with a sample number and ignores the result.
     */
    public static void main(String[] args) {
        LocationByGPSone locationByGPSone = new LocationByGPSone();
    
        LocationEntry locationEntry = new LocationEntry();
        locationEntry.setLocationNum("13800000000");
        
        locationEntry = locationByGPSone.Location(locationEntry);
    }

}
