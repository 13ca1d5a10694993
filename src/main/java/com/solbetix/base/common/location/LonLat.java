/*
 * Mutable pair of Longitude and Latitude objects. Both stay null until set, and the setters store
 * the given references as is.
 */
package com.solbetix.base.common.location;

/**
 * 一个经纬度点
 */
public class LonLat {
	private Longitude longitude;
	private Latitude latitude;

	public Longitude getLongitude() {
		return longitude;
	}

	public void setLongitude(Longitude longitude) {
		this.longitude = longitude;
	}

	public Latitude getLatitude() {
		return latitude;
	}

	public void setLatitude(Latitude latitude) {
		this.latitude = latitude;
	}
}
