/*
 * Fills a location entry from the newest stored location for its IMSI within the AGO_MIN window,
 * copying time, code and coordinates, and sets result mode "2". When nothing is found, or any
 * error occurs, the entry keeps the current time and gets code "121". The same entry object is
 * changed and returned.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.hxmap.model.Location;
import com.solbetix.hxmap.service.LocationService;
import com.solbetix.core.param.ParamUtil;

import java.util.Date;

public class LocationByGPS implements ILocation {
	private LocationService locationService;

	public LocationService getLocationService() {
		return locationService;
	}

	public void setLocationService(LocationService locationService) {
		this.locationService = locationService;
	}
	
	/**
	 * GPS补数定位
	 * @param locationEntry
	 * @return
	 */
	public LocationEntry Location(LocationEntry locationEntry) {
		// Set first, so a failed lookup still leaves the entry with a time.
		locationEntry.setLocDate(new Date());
		try {	
			// AGO_MIN comes from common.properties, default "14400", and goes to the query as a
			// string.
			String AGO_MIN = ParamUtil.getParamReader().getProperty("common.properties", "AGO_MIN", "14400");
			Location location = locationService.queryNewlyLocation(locationEntry.getLocationImsi(), AGO_MIN);
			if (location != null) {
				locationEntry.setLocDate(location.getLocDate());
				locationEntry.setLocCode(location.getLocCode());
				locationEntry.setLongitude(location.getLongitude());
				locationEntry.setLatitude(location.getLatitude());				
				// Result mode "2" is set only when a stored location was found.
				locationEntry.setResultMod("2");
			} else {
				locationEntry.setLocCode("121"); // 未找到定位数据
			}
		} catch (Exception e) {
			locationEntry.setLocCode("121"); // 未找到定位数据
			e.printStackTrace();
		}
		return locationEntry;
	}
}
