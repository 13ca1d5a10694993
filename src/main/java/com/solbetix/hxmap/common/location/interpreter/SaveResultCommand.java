/*
 * Saves the entry's outcome as a Location record keyed by the entry's location id, through the
 * locationService bean, which is fetched on every call. The fields are copied as they stand at
 * this point, so values set later in the chain are not in the saved record.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;
import com.solbetix.hxmap.model.Location;
import com.solbetix.hxmap.service.LocationService;

public class SaveResultCommand extends AbstractCommand {

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		LocationService locationService = (LocationService) BeanProvider
				.getBean("locationService");
		Location location = new Location();
		location.setId(locationEntry.getLocationId());
		location.setLocDate(locationEntry.getLocDate());
		location.setLocCode(locationEntry.getLocCode());
		location.setLocPeriod(locationEntry.getLocPeriod());
		location.setLongitude(locationEntry.getLongitude());
		location.setLatitude(locationEntry.getLatitude());
		// 纠偏经纬度
		location.setRectifyLong(locationEntry.getRectifyLong());
		location.setRectifyLat(locationEntry.getRectifyLat());
		// 地理位置
		location.setPlacename(locationEntry.getPlacename());
		location.setResultMod(locationEntry.getResultMod());
		location.setPosour(locationEntry.getPosour());
		location.setRadius(locationEntry.getRadius());
		// No code is checked, so failed locations are saved too, along with their error code.
		locationService.saveLocationRes(location);
	}
}
