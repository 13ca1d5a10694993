/*
 * Runnable task that writes one LocationEntry into the stored latest-location record through the
 * locationService bean. The entry given to the constructor is copied into a Location and passed to
 * updateLastLocationInfo when run is called.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.model.Location;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.util.IctUtil;

/**
 * 更新最新定位线程
 */
public class LastLocationThread implements Runnable, Comparable<PlacenameThread> {
	private LocationEntry locationEntry;

	public LastLocationThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	public void run() {
		LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
		// 更新最新定位信息
		Location location = new Location();
		try {
			// Generic copy first, then explicit setters, so these fields always take the entry's
			// values; the record id comes from locationId, not from an id on the entry.
			IctUtil.copyProperties(location, locationEntry);
			location.setId(locationEntry.getLocationId());
			location.setLocDate(locationEntry.getLocDate());
			location.setLocCode(locationEntry.getLocCode());
			location.setLocPeriod(locationEntry.getLocPeriod());
			location.setLongitude(locationEntry.getLongitude());
			location.setLatitude(locationEntry.getLatitude());
			location.setRectifyLong(locationEntry.getRectifyLong());
			location.setRectifyLat(locationEntry.getRectifyLat());
			location.setPlacename(locationEntry.getPlacename());
			location.setResultMod(locationEntry.getResultMod());
			location.setPosour(locationEntry.getPosour());
			location.setRadius(locationEntry.getRadius());
			locationService.updateLastLocationInfo(location);
		} catch (IctException e) {
			// A failed update is only printed; run returns normally and the entry is not retried.
			e.printStackTrace();
		}
	}

	/**
	 * Returns 0 for every argument, so no task orders before another.
	 */
	public int compareTo(PlacenameThread o) {
		return 0;
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}
}
