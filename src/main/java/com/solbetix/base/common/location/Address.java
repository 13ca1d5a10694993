/*
 * Hands the coordinate to a new Placename lookup, latitude first.
 */
package com.solbetix.base.common.location;

/**
 * 经纬度反查地址（google 地图接口）
 */
public class Address {

	/**
	 * @param lng 经度
	 * @param lat 纬度
	 * @return google 返回的地址，取不到时为空串
	 */
	public static String geocodeAddr(String lng, String lat) {
		return new Placename().getGoogleData(lat, lng);
	}
}
