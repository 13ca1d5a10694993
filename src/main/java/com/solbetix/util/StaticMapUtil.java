/*
 * Builds static map image URLs. Each overload fills in defaults in turn (zoom 12, centre equal to
 * the marker, a 256x256 png image, a fixed key) and ends in creatMapUrl(Map), which joins every
 * entry into a key=value query string on a fixed host.
 */
package com.solbetix.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StaticMapUtil {

	public final static int defaultZoom = 12;

	public static String creatMapUrl(double longitude, double latitude) {
		return creatMapUrl(longitude, latitude, defaultZoom, longitude, latitude);
	}

	public static String creatMapUrl(double centerx, double centery, int zoom,
			double longitude, double latitude) {
		String key = "YOUR_GOOGLE_MAPS_API_KEY";
		String format = "png";
		return creatMapUrl(centerx, centery, longitude, latitude, zoom, 256,
				256, key, format);
	}

	public static String creatMapUrl(double centerx, double centery,
			double longitude, double latitude, int zoom, int width, int height,
			String key, String format) {
		// HashMap has no fixed iteration order, so the order of parameters in the URL can vary.
		// The centre is written x,y while the marker is written latitude,longitude.
		Map parameters = new HashMap();
		parameters.put("key", key);
		parameters.put("center", centerx + "," + centery);
		parameters.put("zoom", zoom);
		parameters.put("size", width + "x" + height);
		parameters.put("sensor", "false");
		parameters.put("format", format);
		parameters.put("markers", latitude + "," + longitude);
		return creatMapUrl(parameters);
	}

	/**
	 * Keys and values are appended without URL encoding. substring(1) drops the leading ampersand,
	 * so an empty map throws StringIndexOutOfBoundsException.
	 */
	public static String creatMapUrl(Map parameters) {
		StringBuffer tempurl = new StringBuffer();
		String mapurl = "";
		Set<Map.Entry> entrys = parameters.entrySet();
		for (Map.Entry entry : entrys) {
			tempurl.append("&");
			tempurl.append(entry.getKey());
			tempurl.append("=");
			tempurl.append(entry.getValue());
		}
		mapurl = "http://ditu.google.cn/staticmap?"
				+ tempurl.toString().substring(1);
		return mapurl;
	}

	/**
	 * Builds the query string from parameters the same way as the Map-only overload.
	 */
	public static String creatMapUrl(double centerx, double centery, int zoom,
			Map parameters) {
		StringBuffer tempurl = new StringBuffer();
		String mapurl = "";
		Set<Map.Entry> entrys = parameters.entrySet();
		for (Map.Entry entry : entrys) {
			tempurl.append("&");
			tempurl.append(entry.getKey());
			tempurl.append("=");
			tempurl.append(entry.getValue());
		}
		mapurl = "http://ditu.google.cn/staticmap?"
				+ tempurl.toString().substring(1);
		return mapurl;
	}

}
