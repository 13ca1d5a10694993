/*
 * Fills a LocationEntry from the newest stored position for its IMSI rather than asking a device,
 * using the locationService injected through the setter.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.model.Location;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.param.ParamUtil;

import java.util.Date;

/**
 * 类LocationByGPS.java的实现描述：GPS定位实现
 */
public class LocationByGPS implements ILocation {
	private LocationService locationService;

	public LocationService getLocationService() {
		return locationService;
	}

	public void setLocationService(LocationService locationService) {
		this.locationService = locationService;
	}

	public LocationEntry Location(LocationEntry locationEntry) {

		// 添加定位操作时间
		locationEntry.setLocDate(new Date());
		try {
			// 查询AGO_MIN时间范围内最近的一条定位记录
			String AGO_MIN = ParamUtil.getParamReader().getProperty("common.properties", "AGO_MIN", "14400");
			// AGO_MIN defaults to "14400" and is passed as text.
			Location location = locationService.queryNewlyLocation(locationEntry.getLocationImsi(), AGO_MIN);
			// When found, the stored time replaces the current time set above and result mode is
			// fixed at "2"; otherwise locDate stays now and locCode becomes "121".
			if (location != null) {
				//定位时间
				locationEntry.setLocDate(location.getLocDate());
				//定位返回错误码
				locationEntry.setLocCode(location.getLocCode());
				//经度
				locationEntry.setLongitude(location.getLongitude());
				//纬度
				locationEntry.setLatitude(location.getLatitude());
				//定位模式(0:基站缓存 1:基站联网 2:GPS 3:互信 4:虚拟 5:用户上报)
				locationEntry.setResultMod("2");
			}else{
				//定位返回错误码
				locationEntry.setLocCode("121");
			}
		} catch (Exception e) {
			// Any failure, including an unset locationService, gets the same "121" code as no
			// record.
			locationEntry.setLocCode("121");
			e.printStackTrace();
		}

		return locationEntry;
	}
}
