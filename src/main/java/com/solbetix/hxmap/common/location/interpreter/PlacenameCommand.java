/*
 * Looks up a place name for a successfully located entry and stores it on the entry, working
 * synchronously inside the chain.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.Placename;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

/**
 * 地理位置命令
 * 
 */
public class PlacenameCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		// Skips failed locations and entries that already have a non-empty name, such as one set
		// by a manual correction.
		if (!"0".equals(locationEntry.getLocCode())) {
			return;
		} else if (locationEntry.getPlacename() != null
				&& !"".equals(locationEntry.getPlacename())) {
			return;
		}
		logger.debug("---------------取地理位置开始-------------------");
		long begin = System.currentTimeMillis();
		Placename placename = new Placename();
		LonLat lonlatWGS = new LonLat();
		lonlatWGS.setLongitude(new Longitude(locationEntry.getLongitude()));
		lonlatWGS.setLatitude(new Latitude(locationEntry.getLatitude()));
		// The lookup uses the raw longitude and latitude, not the corrected fields.
		locationEntry.setPlacename(placename.getName(lonlatWGS, true));
		long end = System.currentTimeMillis();
		// Integer division of milliseconds by 1000, so 1999 ms logs as 1.
		logger.warn("PlacenameCommand#"
				+ ((end - begin) / 1000));
		logger.debug("---------------取地理位置结束-------------------");

	}

}
