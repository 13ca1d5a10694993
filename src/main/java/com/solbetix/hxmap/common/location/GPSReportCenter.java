/*
 * Accepts GPS position reports, from a third party through report or from a terminal through
 * terminalReport. Each report becomes a stored Location row plus a queued LocationEntryExt. Both
 * methods find the terminal by msdn or imsi, insert a row with a fresh TB_LOCATION id, build the
 * entry from terminal data and the reported coordinates, and add it to LocationQueue. They return
 * "0606" when no terminal matches, "0200" when storing fails with IctException, and "0000" once
 * the entry is queued. The stored row holds only terminal data; coordinates and time go only into
 * the queued entry.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.hxmap.model.Location;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.hxmap.service.LocationService;
import com.solbetix.util.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GPSReportCenter {

	private static final Log logger = LogFactory.getLog(GPSReportCenter.class);

	private static LocationService getLocationService() {
		// The service bean is fetched again on every call and never cached.
		LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
		return locationService;
	}
	
	/**
	 * 第三方GPS数据上报
	 * 
	 * @param timeStamp
	 * @param transactionID
	 * @param vehicleType
	 * @param msdn
	 * @param imsi
	 * @param latitude
	 * @param longitude
	 * @param recordTime
	 * @return 结果码
	 */
	public static String report(String timeStamp, String transactionID, String vehicleType, String msdn, String imsi, String latitude, String longitude, String recordTime) {
		// msdn is used as the location number; see queryTerminalInfo for when imsi is tried first.
		ITerminal terminal = queryTerminalInfo(msdn, imsi);
		if (terminal == null) {
			logger.warn("未处理的GPS数据上报##timeStamp:"+timeStamp+"##transactionID"+transactionID+"##vehicleType:"+vehicleType+
					"##msdn:"+msdn+"##imsi:"+imsi+"##latitude:"+latitude+"##longitud:"+longitude+"##recordTime:"+recordTime);
			// Nothing is stored or queued for an unknown terminal.
			return "0606";
		}
		Location location = new Location();
		try {			
			// An IctException from id generation or from the insert ends the report with "0200",
			// and nothing is queued.
			location.setId(IDgenerator.gettNextID("TB_LOCATION").toString());
			location.setTerminalId(terminal.getId());
			location.setRailingsId(terminal.getRailingsId());
			location.setLocNum(terminal.getLocationNum());
			location.setLocImsi(terminal.getLocationImsi());
			// The row always gets type "5" and mod "02"; the queued entry takes its mod from the
			// terminal type instead.
			location.setType("5");
			location.setMod("02");
			location.setDeptId(terminal.getDeptId());
			location.setInsertId("0");	
			getLocationService().insertLocation(location);
		} catch (IctException e) {			
			logger.warn("未处理的GPS数据上报，数据库异常##timeStamp:"+timeStamp+"##transactionID"+transactionID+"##vehicleType:"+vehicleType+
					"##msdn:"+msdn+"##imsi:"+imsi+"##latitude:"+latitude+"##longitud:"+longitude+"##recordTime:"+recordTime);
			return "0200";
		}
		// Priority is read from common.properties key PRI_REPORT and falls back to 6 when absent.
		Integer PRI_REPORT = ParamUtil.getParamReader().getInteger("common.properties", "PRI_REPORT", Integer.valueOf(6));
		LocationEntryExt locationEntry = new LocationEntryExt();
		locationEntry.setPRI(PRI_REPORT);
		locationEntry.setDeptId(terminal.getDeptId());
		locationEntry.setInsertId("0");
		// The entry reuses the id of the row just inserted, which links queued processing to that
		// stored record.
		locationEntry.setStaffId(terminal.getStaffId());		
		locationEntry.setLocationId(location.getId());	
		locationEntry.setTerminalId(terminal.getId());
		locationEntry.setLocationNum(terminal.getLocationNum());
		locationEntry.setLocationImsi(terminal.getLocationImsi());
		// Longitude and Latitude convert the raw strings; only their getVal results are kept.
		locationEntry.setLongitude(new Longitude(longitude,"0").getVal());
		locationEntry.setLatitude(new Latitude(latitude,"1").getVal());
		// The date is taken from recordTime, the positioning time, and must match yyyyMMddHHmmss. A
		// parse failure is printed and the date is left unset, but the entry is still queued.
		try{
			String[] formats= {"yyyyMMddHHmmss"};
			Date date = DateUtils.parseDate(recordTime, formats);
			locationEntry.setLocDate(date);
		}catch(ParseException e){
			e.printStackTrace();
		}
		locationEntry.setMod(terminal.getType());
		locationEntry.setRailingsId(terminal.getRailingsId());
		locationEntry.setRailings(terminal.getRailings());
		locationEntry.setType("5");				
		// "0000" means the entry was queued, not that it has been processed.
		LocationQueue.add(locationEntry);
		return "0000";
	}
	
	/**
	 * 终端GPS数据上报
	 * 
	 * @param longitude
	 * @param latitude
	 * @param picPath
	 * @param transWay
	 * @param msdn
	 * @param imsi
	 */
	public static String terminalReport(String longitude, String latitude, String picPath, Integer transWay, String msdn, String imsi,String locTime) {
		// Same flow as report, with three differences: it also fills the rectified coordinates,
		// takes its time from locTime in a different format, and falls back to the current time.
		ITerminal terminal = queryTerminalInfo(msdn, imsi);
		if (terminal == null) {
			logger.warn("未处理的GPS数据上报##longitude:"+longitude+"##latitude"+latitude+"##picPath:"+picPath+
					"##transWay:"+transWay+"##msdn:"+msdn+"##imsi:"+imsi);
			// picPath and transWay are used only in these log lines and are not stored.
			return "0606";
		}
		Location location = new Location();
		try {			
			location.setId(IDgenerator.gettNextID("TB_LOCATION").toString());
			location.setTerminalId(terminal.getId());
			location.setRailingsId(terminal.getRailingsId());
			location.setLocNum(terminal.getLocationNum());
			location.setLocImsi(terminal.getLocationImsi());
			location.setType("5");
			location.setMod("02");
			location.setDeptId(terminal.getDeptId());
			location.setInsertId("0");	
			getLocationService().insertLocation(location);
		} catch (IctException e) {			
			logger.warn("未处理的GPS数据上报，数据库异常##longitude:"+longitude+"##latitude"+latitude+"##picPath:"+picPath+
					"##transWay:"+transWay+"##msdn:"+msdn+"##imsi:"+imsi);
			return "0200";
		}
		Integer PRI_REPORT = ParamUtil.getParamReader().getInteger("common.properties", "PRI_REPORT", Integer.valueOf(6));
		LocationEntryExt locationEntry = new LocationEntryExt();
		locationEntry.setPRI(PRI_REPORT);
		locationEntry.setDeptId(terminal.getDeptId());
		locationEntry.setInsertId("0");
		locationEntry.setStaffId(terminal.getStaffId());		
		locationEntry.setLocationId(location.getId());	
		locationEntry.setTerminalId(terminal.getId());
		locationEntry.setLocationNum(terminal.getLocationNum());
		locationEntry.setLocationImsi(terminal.getLocationImsi());
		locationEntry.setLongitude(new Longitude(longitude,"0").getVal());
		locationEntry.setLatitude(new Latitude(latitude,"1").getVal());
		// The rectified coordinates are set equal to the raw ones here; report leaves them unset.
		locationEntry.setRectifyLong(new Longitude(longitude,"0").getVal());
		locationEntry.setRectifyLat(new Latitude(latitude,"1").getVal());
		locationEntry.setMod(terminal.getType());
		locationEntry.setRailingsId(terminal.getRailingsId());
		locationEntry.setRailings(terminal.getRailings());
		locationEntry.setType("5");
		try{
			String[] formats= {"yyyy-MM-dd HH:mm:ss"};
			// A null or empty locTime takes the server's current time; text not in "yyyy-MM-dd
			// HH:mm:ss" is printed and leaves the date unset, but the entry is still queued.
			if (locTime != null && !"".equals(locTime)) {
				Date date = DateUtils.parseDate(locTime, formats);
				locationEntry.setLocDate(date);
			} else {				
				locationEntry.setLocDate(new Date());
			}
		}catch(ParseException e){
			e.printStackTrace();
		}
		LocationQueue.add(locationEntry);
		return "0000";
	}

	/**
	 * Finds the terminal by imsi only when VALIDFLAG is "1" and imsi is non-empty; otherwise, or
	 * if that search finds nothing, it searches by location number.
	 */
	private static ITerminal queryTerminalInfo(String locNum, String imsi) {
		// The default "0" means that, unless configured, lookups go by location number only.
		String validFlag = ParamUtil.getParamReader().getProperty("common.properties", "VALIDFLAG", "0");
		if ("1".equals(validFlag) && !StringUtil.isEmpty(imsi)) {
			List<Terminal> terminals = getLocationService().queryTerminalByImsi(imsi);
			if (terminals != null && terminals.size() > 0) {
				// With several imsi matches, the first one in the order the service returns is
				// used.
				return terminals.get(0);
			}
		}
		// A null here makes both callers return "0606".
		Terminal terminal = getLocationService().queryTerminalByLocNum(locNum);
		return terminal;
	}
}
