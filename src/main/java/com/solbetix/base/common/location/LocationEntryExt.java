/*
 * Extends a location entry with a free-form map. LocationThread and PlaceThread look up the
 * "smsOrder" key in it to report a failed request back to its order.
 */
package com.solbetix.base.common.location;

import java.util.HashMap;
import java.util.Map;

public class LocationEntryExt extends LocationEntry {
    private Map extDataMap = new HashMap();

    public Map getExtDataMap() {
        return extDataMap;
    }

    public void setExtDataMap(Map extDataMap) {
        this.extDataMap = extDataMap;
    }

    public Object get(Object key) {
        return extDataMap.get(key);
    }

    public void put(Object key, Object value) {
        extDataMap.put(key, value);
    }
}
