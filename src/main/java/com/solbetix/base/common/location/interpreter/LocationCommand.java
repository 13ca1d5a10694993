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
import com.solbetix.base.util.LocationEntryCache;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.StringUtil;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * 位置信息检测流程定义
 */
public class LocationCommand
	extends AbstractCommand {

	private Filter gpsoneFilter;
	private Filter cellidFilter;

	public LocationCommand() {
	}

	/**
	 * Picks the method from mod as CorpLocationCommand does; a null or unknown mod means GPSone.
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		long locstart = System.currentTimeMillis();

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

		// 定位用时（秒）
		long lt = System.currentTimeMillis() - locstart;
		locationEntry.setLocPeriod(new BigDecimal(lt).divide(new BigDecimal(1000)));

		logger.debug("定位后=========> " + locationEntry);
	}

	/**
	 * 服务器侧单GPSONE定位
	 */
	private void locationByGPSOne(LocationEntry locationEntry) throws IctException {
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (gpsoneFilter != null && !gpsoneFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果gpsoneFilter存在并且不允许定位
			locationEntry.setLocCode("1001");
		} else {
			String trans = ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_BY_GPSONE_TRANS", "false");
			if ("true".equals(trans)) {
				logger.debug("begin location by gpsone trans,phone:" + locationEntry.getLocationNum());
				ILocation location = new LocationByGPSoneL1Trans();
				locationEntry = location.Location(locationEntry);
				logger.debug("location by gpsone trans end,phone:" + locationEntry.getLocationNum());
			} else {
				ILocation location = new LocationByGPSoneL1();
				locationEntry = location.Location(locationEntry);
			}
		}
	}

	/**
	 * 服务器侧多GPSONE定位
	 */
	private void locationByGPSOneHy(LocationEntry locationEntry)
		throws IctException {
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
	 * 服务器侧多GPSONE定位失败后的单GPSONE定位
	 */
	private void locationByGPSOneThenLocationByGPSOneHy(
		LocationEntry locationEntry)
		throws IctException {
		locationByGPSOne(locationEntry);

		if (!"0".equals(locationEntry.getLocCode())) {
			// 定位失败时再用GPSOneHy方式定位
			locationByGPSOneHy(locationEntry);
		}
	}

	/**
	 * GPSONE定位失败后的GPSONE Baseline定位
	 */
	private void locationByGPSoneBaseline(LocationEntry locationEntry)
		throws IctException {
		long start = System.currentTimeMillis();
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (cellidFilter != null && !cellidFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果cellidFilter存在并且不允许定位
			locationEntry.setLocCode("1101");
		} else {
			ILocation location = new LocationByGPSonebaseline();
			int interval = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_CELLID_RETRY_TIMES", 1);// 控制重试次数
			int selint = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_CELLID_SELEEP_TIME", 0);// 控制重试时间间隔（秒）
			String errors = "#" + ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_CELLID_RETRY_CODES", "");
			String notReErrors = "#" + ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_CELLID_NOTRETRY_CODES", "");
			int count = 0;
			while (interval-- > 0) {
				count++;
				logger.debug("发起粗定位请求" + locationEntry.getLocationNum());
				locationEntry = location.Location(locationEntry);
				if (("0".equals(locationEntry.getLocCode())) || "3004".equals(locationEntry.getLocCode()) || "3005".equals(locationEntry.getLocCode())
						|| "4001".equals(locationEntry.getLocCode())) {// 有数据结束定位
					long end = System.currentTimeMillis() - start;
					logger.debug("粗定位用时=========> " + (end / 1000) + "s");
					break;
				} else if (interval > 0 && errors.indexOf("@" + locationEntry.getLocCode() + "@") > 0) {//重试
					sleep(selint);
					logger.debug("粗定位重试i=" + interval + ";num=" + locationEntry.getLocationNum());
					continue;
				} else if (interval > 0 && notReErrors.indexOf("@" + locationEntry.getLocCode() + "@") > 0) {//不重试直接结束定位
					break;
				}
			}
			locationEntry.setSendTime(count);
		}
	}

	/**
	 *休眠
	 **@param	sleepTime 休眠时间
	 */
	private void sleep(long sleepTime) {
		try {
			TimeUnit.SECONDS.sleep(sleepTime);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * GPSONE Baseline定位失败后的GPSONE定位
	 */
	private void locationByGPSOneThenGPSoneBaseline(LocationEntry locationEntry)
		throws IctException {
		locationByGPSOne(locationEntry);

		if (!"0".equals(locationEntry.getLocCode())) {
			// 定位失败时再用粗定位
			locationByGPSoneBaseline(locationEntry);
		}
	}

	/**
	 * GPS定位方法
	 */
	private void locationByGps(LocationEntry locationEntry)
		throws IctException {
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
	 * GPSOne对卫定位方法
	 */
	private void locationByGPSoneIsag(LocationEntry locationEntry) 
		throws IctException{
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			// 如果locationNum不存在（格式不正确）
			throw new IctException("GPSone:定位号码为空!");
		} else if (cellidFilter != null && !cellidFilter.isLocationable(locationEntry.getLocationNum())) {
			// 如果cellidFilter存在并且不允许定位
			locationEntry.setLocCode("1101");
		}
	}

	/**
	 * GPSONE对卫定位失败后GPSONE Baseline定位
	 */
	private void locationByGPSOneIsagThenGPSoneBaseline(LocationEntry locationEntry) 
		throws IctException{
		locationByGPSoneIsag(locationEntry);

		if (!"0".equals(locationEntry.getLocCode())) {
			// 定位失败时再用粗定位
			locationByGPSoneBaseline(locationEntry);
		}
	}
	/**
	 * 移动平台定位方式
	 */
	@SuppressWarnings("unused")
	private void locationByPlatForm(LocationEntry locationEntry) 
		throws IctException{
		if (StringUtil.isEmpty(locationEntry.getLocationNum())) {
			throw new IctException("Platform:定位号码为空!");
		} else if (gpsoneFilter != null && !gpsoneFilter.isLocationable(locationEntry.getLocationNum())) {
			locationEntry.setLocCode("1001");
		} else {
			// 挂起请求，等待定位平台把结果送回（秒）
			int timeout = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_PLATFORM_TIMEOUT", 60);
			if (!LocationEntryCache.waitLocationInfo(locationEntry, timeout * 1000L)) {
				// 平台无应答
				locationEntry.setLocCode("12");
			} else if ("00000".equals(locationEntry.getResponseStatus())) {
				// 平台定位成功，取终端汇报的位置
				locationByGps(locationEntry);
			} else {
				locationEntry.setLocCode(locationEntry.getResponseStatus());
			}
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
