/*
 * Locates a terminal by choosing a strategy from the entry's mode, then records how long that
 * took. Mode "1" and any value not listed, null included, use GPSone; "2" uses GPS by IMSI; "3"
 * uses the base-station locator; "4" tries GPSone and falls back to the base station when the code
 * is not "0". Each strategy writes its result into the entry passed in. An optional filter for
 * each library can refuse a number, which sets an error code instead of locating.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.base.common.location.filter.Filter;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.hxmap.common.location.ILocation;
import com.solbetix.hxmap.common.location.LocationByGPS;
import com.solbetix.hxmap.common.location.LocationByGPSoneL1;
import com.solbetix.hxmap.common.location.LocationByGPSoneL1Trans;
import com.solbetix.hxmap.common.location.LocationByGPSonebaseline;
import com.solbetix.hxmap.common.location.LocationEntry;
import com.solbetix.hxmap.service.LocationService;
import com.solbetix.util.StringUtil;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * 定位命令
 * 
 */
public class LocationCommand extends AbstractCommand {

	/**
	 * Optional; when null, every number goes on to the GPSone locators.
	 */
	private Filter gpsoneFilter;// gpsone库过滤器

	/**
	 * Optional; when null, every number goes on to the base-station locator.
	 */
	private Filter cellidFilter;// 基站库过滤器

	public void execute(LocationEntry locationEntry) throws IctException {
		// An IctException from any strategy leaves before the period is set.
		long begin = System.currentTimeMillis();

		if ("1".equals(locationEntry.getMod())) {
			// GPSONE定位
			locationByGPSOne(locationEntry);
		} else if ("2".equals(locationEntry.getMod())) {
			// GPS定位
			locationByGps(locationEntry);
		} else if ("3".equals(locationEntry.getMod())) {
			// 基站定位
			locationByGPSoneBaseline(locationEntry);
		} else if ("4".equals(locationEntry.getMod())) {
			// 先GPSONE定位，失败后基站定位
			locationByGPSOneThenGPSoneBaseline(locationEntry);
		} else {
			locationByGPSOne(locationEntry);
		}

		// 取得定位时间精确到秒
		long end = System.currentTimeMillis();
		long period = end - begin;
		// Converts milliseconds to seconds, for example 1234 ms becomes 1.234; dividing by 1000
		// always gives a finite decimal, so divide without a scale does not throw.
		locationEntry.setLocPeriod(new BigDecimal(period).divide(new BigDecimal(
				1000)));

		logger.debug("定位后=========> " + locationEntry);
	}

	/**
	 * GPSONE定位
	 * 
	 * @param locationEntry
	 * @throws IctException
	 */
	private void locationByGPSOne(LocationEntry locationEntry)
			throws IctException {
		// 根据定位号码定位
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// The number is checked before the filter, so an empty number fails even when a filter
			// is set.
			throw new IctException("GPSone:定位号码为空!");
		}
		if (gpsoneFilter != null
				&& !gpsoneFilter.isLocationable(locationEntry.getLocationNum())) {
			// Refused by the filter: the entry gets code 1001 and no locator runs.
			locationEntry.setLocCode("1001");
		} else {
			// Only the exact value "true" picks the trans locator; a missing key falls back to
			// "false".
			String trans = com.solbetix.core.param.ParamUtil.getParamReader()
					.getProperty("common.properties", "LOCATION_BY_GPSONE_TRANS",
							"false");
			if ("true".equals(trans)) {
				logger.debug("begin location by gpsone trans,phone:"
						+ locationEntry.getLocationNum());
				ILocation locator = new LocationByGPSoneL1Trans();
				// Reassigning the parameter changes only this local variable; callers, including
				// the mode-4 fallback check, see only what the locator wrote into the object
				// passed in.
				locationEntry = locator.Location(locationEntry);
				logger.debug("location by gpsone trans end,phone:"
						+ locationEntry.getLocationNum());
			} else {
				ILocation locator = new LocationByGPSoneL1();
				locationEntry = locator.Location(locationEntry);
			}
		}
	}

	/**
	 * 基站定位
	 * 
	 * @param locationEntry
	 * @throws IctException
	 */
	private void locationByGPSoneBaseline(LocationEntry locationEntry)
			throws IctException {
		// 根据定位号码定位
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			throw new IctException("GPSone:定位号码为空!");
		}
		if (cellidFilter != null
				&& !cellidFilter.isLocationable(locationEntry.getLocationNum())) {
			// A refusal for the base station uses code 1101, which differs from GPSone's 1001.
			locationEntry.setLocCode("1101");
		} else {
			ILocation locator = new LocationByGPSonebaseline();
			locationEntry = locator.Location(locationEntry);
		}
	}

	/**
	 * 先GPSONE定位，失败后基站定位
	 * 
	 * @param locationEntry
	 * @throws IctException
	 */
	private void locationByGPSOneThenGPSoneBaseline(LocationEntry locationEntry)
			throws IctException {
		// 先GPSONE定位
		locationByGPSOne(locationEntry);
		// 如果定位失败，在基站定位
		if (!"0".equals(locationEntry.getLocCode())) {
			// Any code other than "0", for example the filter code 1001, starts the base-station
			// attempt, which may overwrite the code again.
			locationByGPSoneBaseline(locationEntry);
		}
	}

	/**
	 * GPS定位
	 * 
	 * @param locationEntry
	 * @throws IctException
	 */
	private void locationByGps(LocationEntry locationEntry)
			throws IctException {
		// 根据IMSI定位
		if (StringUtils.isEmpty(locationEntry.getLocationImsi())) {
			// GPS mode needs the IMSI, not the location number; commons-lang isEmpty treats both
			// null and "" as empty.
			throw new IctException("GPS:定位imsi为空!");
		}

		LocationByGPS locator = new LocationByGPS();
		// The service is looked up from the bean provider on each call and given to a new locator.
		locator.setLocationService((LocationService) BeanProvider.getBean("locationService"));
		locationEntry = locator.Location(locationEntry);
	}

	public Filter getGpsoneFilter() {
		return gpsoneFilter;
	}

	public void setGpsoneFilter(Filter gpsoneFilter) {
		this.gpsoneFilter = gpsoneFilter;
	}

	public Filter getCellidFilter() {
		return cellidFilter;
	}

	public void setCellidFilter(Filter cellidFilter) {
		this.cellidFilter = cellidFilter;
	}

}
