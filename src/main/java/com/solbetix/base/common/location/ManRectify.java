/*
 * Replaces a coordinate pair with a manually stored correction when one matches. rectify looks up
 * manRectifyService and queries it by source longitude and latitude as doubles. If the service is
 * missing or nothing matches, it returns the input unchanged. Otherwise it builds a new LonLat
 * from the first match and leaves the input untouched.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.service.ManRectifyService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.page.PageList;

import java.util.HashMap;
import java.util.Map;

public class ManRectify {

    public LonLat rectify(LonLat lonLat) {
        ManRectifyService manRectifyService = (ManRectifyService) BeanProvider.getBean("manRectifyService");
        if (manRectifyService == null) {
            return lonLat;
        } else {
            Map condition = new HashMap();
            condition.put("srcLongitude", lonLat.getLongitude().getVal().doubleValue());
            condition.put("srcLatitude", lonLat.getLatitude().getVal().doubleValue());
            condition.put("locNum", lonLat.getLatitude().getVal().doubleValue());
            PageList<com.solbetix.base.model.ManRectify> list = manRectifyService.findByCondition(condition);
            if (list == null || list.isEmpty()) {
                return lonLat;
            } else {
                com.solbetix.base.model.ManRectify mr = list.get(0);
                LonLat rectifyLonlat = new LonLat();
                rectifyLonlat.setLatitude(new Latitude(mr.getRectifyLatitude()));
                // The BigDecimal constructor derives the sign flag and the unsigned text, so
                // -116.4 becomes raw "116.4" with type "1".
                rectifyLonlat.setLongitude(new Longitude(mr.getRectifyLongitude()));
                return rectifyLonlat;
            }
        }
    }
}
