/*
 * Locates a terminal by the method chosen in the entry's mod field, writes the outcome into the
 * entry's locCode and location fields, and records how long it took. Each mode method validates
 * the number or IMSI, checks an optional filter, and then calls a locator from the location
 * package. Combined modes run a second method only when the first leaves locCode other than "0".
 * The coarse baseline method retries according to settings read from common.properties.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.ILocation;
import com.solbetix.base.common.location.LocationByGPS;
import com.solbetix.base.common.location.LocationByGPSoneL1;
import com.solbetix.base.common.location.LocationByGPSoneL1Hy;
import com.solbetix.base.common.location.LocationByGPSoneL1Trans;
import com.solbetix.base.common.location.LocationByGPSonebaseline;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.filter.Filter;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.StringUtil;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class CorpLocationCommand extends AbstractCommand {

	private Filter gpsoneFilter;
	private Filter cellidFilter;

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {

		long locstart = System.currentTimeMillis();

		// Modes "1" through "6", "16" and "53" map to methods; a null mod or any other value falls
		// back to GPSone.
		if ("1".equals(locationEntry.getMod())) {
			locationByGPSOne(locationEntry);
		} else if ("2".equals(locationEntry.getMod())) {
			locationByGps(locationEntry);
		} else if ("3".equals(locationEntry.getMod())) {
			locationByGPSoneBaseline(locationEntry);
		} else if ("4".equals(locationEntry.getMod())) {
			locationByGPSOneThenGPSoneBaseline(locationEntry);
		} else if ("5".equals(locationEntry.getMod())) {
			locationByGPSoneIsag(locationEntry);
		} else if ("53".equals(locationEntry.getMod())) {
			locationByGPSOneIsagThenGPSoneBaseline(locationEntry);
		} else if ("6".equals(locationEntry.getMod())) {
			locationByGPSOneHy(locationEntry);
		} else if ("16".equals(locationEntry.getMod())) {
			locationByGPSOneThenLocationByGPSOneHy(locationEntry);
		} else {
			locationByGPSOne(locationEntry);
		}

		long lt = System.currentTimeMillis() - locstart;
		// Elapsed milliseconds become seconds, so 1500 ms gives 1.5. Dividing by 1000 always
		// terminates, so BigDecimal.divide needs no rounding mode here.
		locationEntry.setLocPeriod(new BigDecimal(lt).divide(new BigDecimal(1000)));

		logger.debug("定位后=========> " + locationEntry);

	}

	/**
	 * An empty number throws. A filter that refuses the number sets locCode "1001" and no locator
	 * is called.
	 */
	private void locationByGPSOne(LocationEntry locationEntry) throws IctException {
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (gpsoneFilter != null && !gpsoneFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果gpsoneFilter存在并且不允许定位
			locationEntry.setLocCode("1001");
		} else {
			// Only the exact value "true" selects the trans locator; a missing or any other value
			// uses LocationByGPSoneL1.
			String trans = ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_BY_GPSONE_TRANS", "false");
			if ("true".equals(trans)) {
				logger.debug("begin location by gpsone trans,phone:" + locationEntry.getLocationNum());
				ILocation location = new LocationByGPSoneL1Trans();
				// Reassigning the parameter only affects this method; the combined modes read
				// locCode from the entry object they passed in.
				locationEntry = location.Location(locationEntry);
				logger.debug("location by gpsone trans end,phone:" + locationEntry.getLocationNum());
			} else {
				ILocation location = new LocationByGPSoneL1();
				locationEntry = location.Location(locationEntry);
			}

		}
	}

	/**
	 * Unlike locationByGPSOne, this path has no filter check.
	 */
	private void locationByGPSOneHy(LocationEntry locationEntry) throws IctException {
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		}
		logger.debug("begin location by GPSOneHy,phone:" + locationEntry.getLocationNum());
		ILocation location = new LocationByGPSoneL1Hy();
		locationEntry = location.Location(locationEntry);
		logger.debug("location by GPSOneHy end,phone:" + locationEntry.getLocationNum());
	}

	/**
	 * Mode "16": a GPSone filter refusal ("1001") still leads to GPSOneHy, which applies no
	 * filter.
	 */
	private void locationByGPSOneThenLocationByGPSOneHy(LocationEntry locationEntry) throws IctException {
		locationByGPSOne(locationEntry);

		if (!"0".equals(locationEntry.getLocCode())) {
			// 定位失败时再用GPSOneHy方式定位
			locationByGPSOneHy(locationEntry);
		}
	}

	/**
	 * Coarse location with retries. The loop runs at most LOCATION_CELLID_RETRY_TIMES times
	 * (default 1), never runs at all when that value is 0 or less, and the number of attempts is
	 * stored in sendTime.
	 */
	private void locationByGPSoneBaseline(LocationEntry locationEntry) throws IctException {
		long start = System.currentTimeMillis();
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (cellidFilter != null && !cellidFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果cellidFilter存在并且不允许定位
			locationEntry.setLocCode("1101");
		} else {
			ILocation location = new LocationByGPSonebaseline();
			int interval;
			int selint;
			int count = 0;
			String errors;
			String notReErrors;

			interval = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_CELLID_RETRY_TIMES", 1);// 控制重试次数
			selint = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_CELLID_SELEEP_TIME", 0);// 控制重试时间间隔（秒）
			// The leading "#" means no match can sit at index 0, so indexOf > 0 is true exactly
			// when the @code@ token appears in the list.
			errors = "#" + ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_CELLID_RETRY_CODES", "");
			notReErrors = "#" + ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_CELLID_NOTRETRY_CODES", "");
			// With 3 retries and a retry-listed code every time, attempts 1 and 2 sleep and retry.
			// Attempt 3 leaves interval at 0, so it neither sleeps nor retries, and count ends at
			// 3. A code found in neither list also retries, but without sleeping.
			while (interval-- > 0) {
				count++;
				logger.debug("发起粗定位请求" + locationEntry.getLocationNum());
				locationEntry = location.Location(locationEntry);
				// These four codes end the loop at once, whatever retries remain.
				if (("0".equals(locationEntry.getLocCode())) || "3004".equals(locationEntry.getLocCode()) || "3005".equals(locationEntry.getLocCode())
						|| "4001".equals(locationEntry.getLocCode())) {// 有数据结束定位
					long end = System.currentTimeMillis() - start;
					logger.debug("粗定位用时=========> " + (end / 1000) + "s");
					break;
				} else if (interval > 0 && errors.indexOf("@" + locationEntry.getLocCode() + "@") > 0) {        //重试,如果重试次数为0,则最后一次返回时,不在去重试而结束定位
					sleep(selint);
					logger.debug("粗定位重试i=" + interval + ";num=" + locationEntry.getLocationNum());
					continue;
				} else if (interval > 0 && notReErrors.indexOf("@" + locationEntry.getLocCode() + "@") > 0) {  //不重试直接结束定位
					break;
				}
			}
			locationEntry.setSendTime(count);
		}
	}

	/**
	 * Pauses for whole seconds; an interrupt ends the pause early and is only printed.
	 */
	private void sleep(long selint) {
		try {
			TimeUnit.SECONDS.sleep(selint);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Mode "4": a GPSone filter refusal ("1001") also leaves locCode other than "0", so the coarse
	 * attempt follows.
	 */
	private void locationByGPSOneThenGPSoneBaseline(LocationEntry locationEntry) throws IctException {
		locationByGPSOne(locationEntry);

		if (!"0".equals(locationEntry.getLocCode())) {
			// 定位失败时再用粗定位
			locationByGPSoneBaseline(locationEntry);
		}
	}

	/**
	 * GPS mode is keyed on the IMSI rather than the number, and uses the locationService bean for
	 * the lookup.
	 */
	private void locationByGps(LocationEntry locationEntry) throws IctException {
		if (StringUtils.isEmpty(locationEntry.getLocationImsi())) {
			// 如果locationImsi不存在
			throw new IctException("GPS:定位imsi为空!");
		} else {
			LocationByGPS locationByGPS = new LocationByGPS();
			locationByGPS.setLocationService((LocationService) BeanProvider.getBean("locationService"));
			locationEntry = locationByGPS.Location(locationEntry);
		}
	}

	/**
	 * Validates the number and may set locCode "1101", but calls no locator, so otherwise locCode
	 * stays as it arrived.
	 */
	private void locationByGPSoneIsag(LocationEntry locationEntry) throws IctException {
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (cellidFilter != null && !cellidFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果cellidFilter存在并且不允许定位
			locationEntry.setLocCode("1101");
		}
	}

	/**
	 * Mode "53": after a "1101" refusal, the coarse method meets the same cellidFilter and sets
	 * "1101" again.
	 */
	private void locationByGPSOneIsagThenGPSoneBaseline(LocationEntry locationEntry) throws IctException {
		locationByGPSoneIsag(locationEntry);

		if (!"0".equals(locationEntry.getLocCode())) {
			// 定位失败时再用粗定位
			locationByGPSoneBaseline(locationEntry);
		}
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
