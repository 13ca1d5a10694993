/*
 * Holds a longitude and latitude as doubles in a serializable bean with plain accessors; both
 * default to 0.0 when unset, so an unset Point looks like one at 0,0.
 */
package com.solbetix.base.ws.addressByLonLati.service;

/**
 * A longitude/latitude pair sent to findSymbol.
 */
public class Point implements java.io.Serializable {
	private double longitude;
	private double latitude;

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
}
