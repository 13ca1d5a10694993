/*
 * Computes corrected coordinates for a located entry (location code "0"). It passes the entry's
 * longitude and latitude to Rectify and stores the result in the entry's rectify fields, unless
 * both are already filled.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.Rectify;
import com.solbetix.core.exception.IctException;

public class RectifyCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		// 已有纠偏坐标时不再纠偏
		if(locationEntry.getRectifyLong() != null && locationEntry.getRectifyLat() != null) {
			// Both corrected values must be present to skip; if only one is set, the entry is
			// corrected again and both are overwritten.
			return;
		}
		
		// Entries with any other location code are left unchanged.
		if("0".equals(locationEntry.getLocCode())) {
			logger.debug("---------------纠偏开始-------------------");
			
			Rectify rectify = new Rectify();
			LonLat lonLat = new LonLat();
			lonLat.setLongitude(new Longitude(locationEntry.getLongitude()));
			lonLat.setLatitude(new Latitude(locationEntry.getLatitude()));
			LonLat recLonLat = rectify.rectify(lonLat);
			// A null result leaves the rectify fields as they were, so later commands may still
			// see nulls there.
			if(recLonLat != null) {
				locationEntry.setRectifyLong(recLonLat.getLongitude().getVal());
				locationEntry.setRectifyLat(recLonLat.getLatitude().getVal());
				logger.debug("纠偏后=========> " + locationEntry);
			} else {
				logger.debug("---------------纠偏失败-------------------");
			}
			
			logger.debug("---------------纠偏结束-------------------");
		}
	}
}
