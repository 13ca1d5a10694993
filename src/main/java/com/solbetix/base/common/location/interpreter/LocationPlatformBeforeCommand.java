/*
 * Finds a position by first waiting for the mobile platform's answer. If that does not leave
 * locCode "0", it falls back to a GPSONE baseline locate, then records the elapsed seconds as
 * locPeriod. Two optional filters, set through setters, can refuse a number before each stage. The
 * entry is changed in place. The objects returned by the LocationByGPS and
 * LocationByGPSonebaseline calls go only into local parameters, so callers see just the changes
 * made to the entry that was passed in.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.ILocation;
import com.solbetix.base.common.location.LocationByGPS;
import com.solbetix.base.common.location.LocationByGPSonebaseline;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.filter.Filter;
import com.solbetix.base.service.LocationService;
import com.solbetix.base.util.LocationEntryCache;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.StringUtil;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * MGC平台刚拿到位置信息后的处理
 */
public class LocationPlatformBeforeCommand extends AbstractCommand {

	private Filter gpsoneFilter;
	private Filter cellidFilter;

	public LocationPlatformBeforeCommand() {
	}

	/**
	 * 对汇报来的位置信息的处理
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		// The timer covers both stages, including the blocking wait for the platform.
		long locstart = System.currentTimeMillis();

		locationByPlatForm(locationEntry);
		// Every non-"0" result triggers the fallback, including filter refusal "1001", timeout
		// "12" and platform status codes.
		if (!"0".equals(locationEntry.getLocCode())) {
			// 平台定位失败时再用粗定位
			locationByGPSoneBaseline(locationEntry);
		}

		// 定位用时（秒）
		long lt = System.currentTimeMillis() - locstart;
		// Dividing by 1000 always ends in a finite decimal, so BigDecimal.divide without a scale
		// does not throw; for example, 2345 ms becomes 2.345.
		locationEntry.setLocPeriod(new BigDecimal(lt).divide(new BigDecimal(1000)));

		logger.debug("定位后=========> " + locationEntry);
	}

	
	/**
	 * 移动平台定位方式
	 */
	private void locationByPlatForm(LocationEntry locationEntry) 
		throws IctException{
		// An empty number throws before the fallback or the timing line is reached, so locPeriod
		// stays unset.
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			throw new IctException("Platform:定位号码为空!");
		} else if (gpsoneFilter != null && !gpsoneFilter.isLocationable(locationEntry.getLocationNum())) {
			// A null gpsoneFilter allows every number; "1001" marks a number the filter refused.
			locationEntry.setLocCode("1001");
		} else {
			// 挂起请求，等待定位平台把结果送回（秒）
			int timeout = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_PLATFORM_TIMEOUT", 60);
			// The wait blocks the calling thread until the platform answers or the timeout passes.
			// A false result means no answer came and is recorded as "12".
			if (!LocationEntryCache.waitLocationInfo(locationEntry, timeout * 1000L)) {
				// 平台无应答
				locationEntry.setLocCode("12");
			} else if ("00000".equals(locationEntry.getResponseStatus())) {
				// 平台定位成功，取终端汇报的位置
				locationByGps(locationEntry);
			} else {
				// Any other platform status becomes the locCode itself, which sends execute into
				// the baseline fallback.
				locationEntry.setLocCode(locationEntry.getResponseStatus());
			}
		}
	}

	/**
	 * GPSONE Baseline定位
	 */
	private void locationByGPSoneBaseline(
	LocationEntry locationEntry) throws IctException {
		// The same empty-number rule applies here. A cellidFilter refusal is recorded as "1101",
		// and a null filter allows every number.
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (cellidFilter != null && !cellidFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果cellidFilter存在并且不允许定位
			locationEntry.setLocCode("1101");
		} else {
			// A new baseline locator is created for every call, so no state carries over between
			// entries.
			ILocation location = new LocationByGPSonebaseline();
			locationEntry = location.Location(locationEntry);
		}
	}

	/**
	 *休眠
	 **@param	sleepTime 休眠时间
	 */
	@SuppressWarnings("unused")
	private void sleep(long sleepTime){
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * GPS定位方法
	 */
	private void locationByGps(LocationEntry locationEntry)
		throws IctException {
		// An empty IMSI throws IctException, which leaves execute during the platform stage,
		// before the fallback runs.
		if (StringUtils.isEmpty(locationEntry.getLocationImsi())) {
			// 如果locationImsi不存在
			throw new IctException("GPS:定位imsi为空!");
		} else {
			LocationByGPS locationByGPS = new LocationByGPS();
			// The location service is looked up from the container on every call and handed to the
			// locator before it runs.
			locationByGPS.setLocationService((LocationService) BeanProvider.getBean("locationService"));
			locationEntry = locationByGPS.Location(locationEntry);
		}
	}


	/**
	 * @return the gpsoneFilter
	 */
	public Filter getGpsoneFilter() {
		return gpsoneFilter;
	}


	/**
	 * @param gpsoneFilter the gpsoneFilter to set
	 */
	public void setGpsoneFilter(Filter gpsoneFilter) {
		// Setting null turns off the platform-stage number check.
		this.gpsoneFilter = gpsoneFilter;
	}


	/**
	 * @return the cellidFilter
	 */
	public Filter getCellidFilter() {
		return cellidFilter;
	}


	/**
	 * @param cellidFilter the cellidFilter to set
	 */
	public void setCellidFilter(Filter cellidFilter) {
		// Setting null turns off the baseline-stage number check.
		this.cellidFilter = cellidFilter;
	}


	
}
