/*
 * Persists every entry it receives, whatever its location code, as a Location record through
 * LocationService.saveLocationRes, copying the entry's time, code, coordinates, corrected
 * coordinates, place name and result fields.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.model.Location;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.util.IctUtil;

public class SaveResultCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		LocationService locationService = (LocationService)BeanProvider.getBean("locationService");
		
		Location location = new Location();
		// The bulk copy runs first, so the explicit setters below decide these fields, whatever it
		// copied.
		IctUtil.copyProperties(location, locationEntry);
		// The entry's locationId becomes the record id.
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
		
		// There is no location-code check, so failed locations are saved too.
		locationService.saveLocationRes(location);
	}
}
