/*
 * Fills in an entry's corrected longitude and latitude by passing its raw coordinates through
 * Rectify, for successful locations only.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.Rectify;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

/**
 * 纠偏命令
 * 
 */
public class RectifyCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		// If both corrected values are already present, there is nothing to do; if only one is
		// set, both are computed again.
		if (locationEntry.getRectifyLong() != null
				&& locationEntry.getRectifyLat() != null) {
			return;
		}
		if (!"0".equals(locationEntry.getLocCode())) {
			return;
		}
		logger.debug("---------------纠偏开始-------------------");
		Rectify rectify = new Rectify();
		LonLat lonlatWGS = new LonLat();
		lonlatWGS.setLongitude(new Longitude(locationEntry.getLongitude()));
		lonlatWGS.setLatitude(new Latitude(locationEntry.getLatitude()));
		// A null result leaves the corrected fields as they were, and the chain goes on; later
		// commands then find them unset or only partly set.
		LonLat lonlat = rectify.rectify(lonlatWGS);
		if (lonlat != null) {
			locationEntry.setRectifyLong(lonlat.getLongitude().getVal());
			locationEntry.setRectifyLat(lonlat.getLatitude().getVal());
			logger.debug("纠偏后=========> " + locationEntry);
		} else {
			logger.debug("---------------纠偏失败-------------------");
		}

		logger.debug("---------------纠偏结束-------------------");
	}

}
