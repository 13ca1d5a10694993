/*
 * Plain bean that carries a coordinate pair in and a place name out. The primitive fields default
 * to 0.0 and false, so an unset point sits at the origin and poiDis stays off unless it is set.
 */
package com.solbetix.base.ws.addressByLonLati;

/**
 * A point to name and, once PlacenameService has run, its place name. poiDis asks for the name by
 * the nearest point of interest and its distance rather than by road.
 */
public class PlacenameInfo {
	private double longitude;
	private double latitude;
	private boolean poiDis;
	/**
	 * Stays null until a name is stored.
	 */
	private String placename;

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

	public boolean isPoiDis() {
		return poiDis;
	}

	public void setPoiDis(boolean poiDis) {
		this.poiDis = poiDis;
	}

	public String getPlacename() {
		return placename;
	}

	public void setPlacename(String placename) {
		this.placename = placename;
	}
}
