/*
 * Stand-in for unnamed.LocationAdapter, the result callback of the lost LOCWAY=1 location-server
 * client library, which base/common/location/LocationAdapterImpl implements.
 */
package unnamed;

import com.solbetix.base.common.location.LocationEntry;

public interface LocationAdapter {

	void executeLocationResult(LocationEntry entry);
}
