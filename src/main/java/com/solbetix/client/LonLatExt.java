/*
 * Extends LonLat with a second, rectified coordinate pair and a place name. This lets GetPlaceTool
 * keep the input coordinates in the inherited fields, next to the corrected pair and the name it
 * looked up.
 */
package com.solbetix.client;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;

public class LonLatExt extends LonLat {
	private Longitude rectLongitude;
	private Latitude rectLatitude;
	/**
	 * Null until set. GetPlaceTool fills it from Placename and quotes it into SQL.
	 */
	private String palcename;
		
	public Longitude getRectLongitude() {
		return rectLongitude;
	}

	public void setRectLongitude(Longitude rectLongitude) {
		this.rectLongitude = rectLongitude;
	}

	public Latitude getRectLatitude() {
		return rectLatitude;
	}

	public void setRectLatitude(Latitude rectLatitude) {
		this.rectLatitude = rectLatitude;
	}
	
	public String getPalcename() {
		return palcename;
	}

	public void setPalcename(String palcename) {
		this.palcename = palcename;
	}

	

}
