package com.solbetix.base.common.location;

import com.solbetix.base.model.Location;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 所有GPS、定位数据的上报入口，包括终端主动上报和运营商回调
 */
public class GPSReportCenter {
	/**
	 * Shared logger for the rejected-report warnings in both entry points.
	 */
	private static final Log logger = LogFactory.getLog(GPSReportCenter.class);

	/**
	 * Looked up from the bean provider on every call rather than held in a field.
	 */
	private static LocationService getLocationService() {
		LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
		return locationService;
	}

	/**
	 * 
	 * @param timeStamp
	 *            时间 (yyyyMMddHHmmss)
	 * @param transactionID
	 *            流水号 - GPS终端对应SD流水号， - 车载台仅记录与运营商的差距，本次事物的流水号与终端上报流水号无法体现关联树荫。
	 * @param vehicleType
	 *            终端类型 00=手持终端， 01=车载台
	 * @param msdn
	 *            终端电话号码 11位号码 待认证
	 * @param imsi
	 *            终端IMSI 待认证，可空
	 * @param latitude
	 *            纬度
	 * @param longitude
	 *            经度
	 * @param recordTime
	 *            定位时间(yyyyMMddHHmmss)
	 * @return 0000-接收成功<br>
	 *         0606-终端信息不存在<br>
	 *         0601-报文异常(经纬度不是数字)<br>
	 *         0200-数据库异常
	 */
	public static String report(String timeStamp, String transactionID, String vehicleType, String msdn, String imsi,
			String latitude, String longitude, String recordTime) {

		// 根据msdn、imsi查询终端信息，找到手持终端或公务用车（车载台）
		ITerminal terminal = queryTerminalInfo(msdn, imsi);
		// An unknown terminal is logged and rejected with 0606 before anything is written or
		// queued.
		if (terminal == null) {
			logger.warn("未处理的GPS数据上报##timeStamp:" + timeStamp + "##transactionID" + transactionID + "##vehicleType:"
					+ vehicleType + "##msdn:" + msdn + "##imsi:" + imsi + "##latitude:" + latitude + "##longitud:"
					+ longitude + "##recordTime:" + recordTime);
			return "0606";
		}

		// 记录GPS上报操作记录
		Location location = new Location();
		// The location row is inserted first so its generated ID can go into the queued entry. On
		// a database error nothing is queued and 0200 is returned.
		try {
			// 创建系统操作流水ID
			location.setId(IDgenerator.gettNextID("TB_LOCATION"));
			// 终端ID
			location.setTerminalId(terminal.getId());
			// 报警项id
			location.setRailingsId(terminal.getRailingsId());
			// 绑定手机号(menu_code)
			location.setLocNum(terminal.getLocationNum());
			// 绑定IMSI号
			location.setLocImsi(terminal.getLocationImsi());
			// 当前台定位类型(5 GPS定位（移动公司)6 GPS定位（联通公司)4其它)
			location.setType("5");
			// 定位方式(01：基站定位 02：GPS定位 00：其它)
			location.setMod("02");
			// 区域ID
			location.setDeptId(terminal.getDeptId());
			location.setInsertId(0);
			getLocationService().insertLocation(location);
		} catch (IctException e) {
			logger.warn("未处理的GPS数据上报，数据库异常##timeStamp:" + timeStamp + "##transactionID" + transactionID + "##vehicleType:"
					+ vehicleType + "##msdn:" + msdn + "##imsi:" + imsi + "##latitude:" + latitude + "##longitud:"
					+ longitude + "##recordTime:" + recordTime);
			return "0200";
		}

		// 加入地址纠偏队列，进行地址计算和触发报警
		Integer PRI_REPORT = ParamUtil.getParamReader().getInteger("common.properties", "PRI_REPORT", 6);
		// Priority comes from PRI_REPORT in common.properties, and is 6 when that key is unset.
		LocationEntryExt locationEntry = new LocationEntryExt();
		// 优先级
		locationEntry.setPRI(PRI_REPORT);
		// 区域ID
		locationEntry.setDeptId(terminal.getDeptId());
		locationEntry.setInsertId(0);
		// 记录人ID
		locationEntry.setStaffId(terminal.getStaffId());
		// 定位流水ID
		locationEntry.setLocationId(location.getId());
		// 终端ID
		locationEntry.setTerminalId(terminal.getId());
		// 定位使用号码
		locationEntry.setLocationNum(terminal.getLocationNum());
		// 定位使用IMSI
		locationEntry.setLocationImsi(terminal.getLocationImsi());

		// Coordinates that are not numbers are answered 0601; the inserted row is not queued.
		try {
			Longitude lo = new Longitude(longitude, "0");
			locationEntry.setLongitude(lo.getVal());
			// Type "1" keeps the parsed latitude positive; any other type would negate it.
			Latitude la = new Latitude(latitude, "1");
			locationEntry.setLatitude(la.getVal());
		} catch (NumberFormatException e) {
			logger.warn("未处理的GPS数据上报，坐标格式错误##msdn:" + msdn + "##latitude:" + latitude + "##longitud:" + longitude);
			return "0601";
		}

		// 时间格式为yyyyMMddHHmmss
		try {
			// The entry time is parsed from recordTime, the positioning time. If parsing fails, the trace
			// is printed, locDate stays unset, and the entry is still queued with 0000.
			String[] dateStyles = { "yyyyMMddHHmmss" };
			Date date = DateUtils.parseDate(recordTime, dateStyles);
			locationEntry.setLocDate(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Mod takes the terminal type (0 handheld, 1 vehicle), not the "02" written on the
		// location row.
		locationEntry.setMod(terminal.getType());

		// 报警项id
		locationEntry.setRailingsId(terminal.getRailingsId());
		locationEntry.setRailings(terminal.getRailings());
		// 类型[0:查询上报 1.临时 2.周期 3.近接 4.SOS(checking)]
		locationEntry.setType("5");

		// Queued only after a successful insert, so each entry carries the ID of a stored location
		// row.
		LocationQueue.add(locationEntry);
		return "0000";
	}

	/**
	 * 
	 * @param msdn
	 *            终端电话号码 11位号码 待认证
	 * @return 0000-接收成功 0606-终端信息不存在 0200-数据库异常
	 */
	public static String terminalReport(String longitude, String latitude, String picPath, Integer transWay,
			String msdn, String imsi, String locTime, String placeName) {
		// 根据msdn找到手持终端或公务用车（车载台）
		ITerminal terminal = queryTerminalInfo(msdn, imsi);
		// An unknown terminal is rejected with 0606 before anything is written or queued.
		if (terminal == null) {
			logger.warn("未处理的GPS数据上报##longitude:" + longitude + "##latitude" + latitude + "##picPath:" + picPath
					+ "##transWay:" + transWay + "##msdn:" + msdn + "##imsi:" + imsi);
			return "0606";
		}

		// 记录GPS上报操作记录
		Location location = new Location();
		try {
			// 创建系统操作流水ID
			location.setId(IDgenerator.gettNextID("TB_LOCATION"));
			// 终端ID
			location.setTerminalId(terminal.getId());
			// 报警项id
			location.setRailingsId(terminal.getRailingsId());
			// 绑定手机号(menu_code)
			location.setLocNum(terminal.getLocationNum());
			// 绑定IMSI号
			location.setLocImsi(terminal.getLocationImsi());

			// 当前台定位类型(5 GPS定位（移动公司)6 GPS定位（联通公司)4其它)
			// 传输方式 如果无推送方式或者推送方式是链路层，所以这儿传输方式是2的时候是短信
			// 传输方式 1:TCP/IP 2:链路层
			if (transWay != null && transWay == 1) {
				// Only transWay 1 gives type 5 and result mode 21. A null transWay or any other
				// value, including 2, gives type 6 and mode 20.
				location.setType("5");
				// 定位模式(21:GPS联网定位)
				location.setResultMod("21");
			} else {
				location.setType("6");
				// 定位模式(20:GPS短信定位)
				location.setResultMod("20");
			}

			// 定位方式(01：基站定位 02：GPS定位 00：其它)
			location.setMod("02");
			// 区域ID
			location.setDeptId(terminal.getDeptId());
			location.setInsertId(0);
			getLocationService().insertLocation(location);
		} catch (IctException e) {
			logger.warn("未处理的GPS数据上报，数据库异常##longitude:" + longitude + "##latitude" + latitude + "##picPath:"
					+ picPath + "##transWay:" + transWay + "##msdn:" + msdn + "##imsi:" + imsi);
			return "0200";
		}

		// 加入地址纠偏队列，进行地址计算和触发报警
		Integer PRI_REPORT = ParamUtil.getParamReader().getInteger("common.properties", "PRI_REPORT", 6);
		LocationEntryExt locationEntry = new LocationEntryExt();
		// 优先级
		locationEntry.setPRI(PRI_REPORT);
		// 区域ID
		locationEntry.setDeptId(terminal.getDeptId());
		locationEntry.setInsertId(0);
		// 记录人ID
		locationEntry.setStaffId(terminal.getStaffId());
		// 定位流水ID
		locationEntry.setLocationId(location.getId());
		// 终端ID
		locationEntry.setTerminalId(terminal.getId());
		// 定位使用号码
		locationEntry.setLocationNum(terminal.getLocationNum());
		// 定位使用IMSI
		locationEntry.setLocationImsi(terminal.getLocationImsi());

		Longitude lo = new Longitude(longitude, "0");
		// 经度
		locationEntry.setLongitude(lo.getVal());
		// 纬度
		Latitude la = new Latitude(latitude, "1");
		locationEntry.setLatitude(la.getVal());

		// 定位方式(基站定位、GPS定位、其它)
		locationEntry.setMod(terminal.getType());
		// 定位模式(21:GPS联网定位 20:GPS短信定位)
		locationEntry.setResultMod(location.getResultMod());
		// 报警项id
		locationEntry.setRailingsId(terminal.getRailingsId());
		locationEntry.setRailings(terminal.getRailings());
		// 类型[0:查询上报 1.临时 2.周期 3.近接 4.SOS(checking)]
		locationEntry.setType("5");

		// placeName is stored as given, even when null.
		locationEntry.setPlacename(placeName);

		// 时间格式为 yyyy-MM-dd HH:mm:ss，为空时取当前时间
		try {
			// A null or empty locTime uses the current time. A value that fails the pattern prints
			// the trace and leaves locDate unset, but the entry is still queued.
			String[] dateStyles = { "yyyy-MM-dd HH:mm:ss" };
			if (locTime == null || "".equals(locTime)) {
				locationEntry.setLocDate(new Date());
			} else {
				Date date = DateUtils.parseDate(locTime, dateStyles);
				locationEntry.setLocDate(date);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		LocationQueue.add(locationEntry);
		return "0000";
	}

	/**
	 * 查询定位数据对应的终端信息
	 * 
	 * @param locNum
	 *            绑定的电话号码
	 * @param imsi
	 *            绑定的IMSI号
	 * @return 终端信息
	 */
	private static ITerminal queryTerminalInfo(String locNum, String imsi) {
		// 根据imsi查询终端信息
		String validFlag = ParamUtil.getParamReader().getProperty("common.properties", "VALIDFLAG", "0");
		// The IMSI lookup runs first only when VALIDFLAG is "1" and an IMSI is given. If several
		// terminals share the IMSI, the first one wins.
		if ("1".equals(validFlag) && !StringUtil.isEmpty(imsi)) {
			List<Terminal> terminals = getLocationService().queryTerminalByImsi(imsi);
			if (terminals != null && terminals.size() > 0) {
				return terminals.get(0);
			}
		}

		// 根据电话号码查询终端信息
		Terminal terminal = null;
		// The default pattern accepts "4600" followed by 11 digits, 15 characters in all.
		String regex = ParamUtil.getParamReader().getProperty("common.properties", "IMSI_REGEX", "^4600\\d{11}$");
		// Only an all-zero locNum with a matching IMSI is looked up by IMSI, and an empty result
		// then gives null. Every other case is looked up by number, including all zeros with a
		// non-matching IMSI.
		if ("00000000000".equals(locNum) && imsi != null && imsi.matches(regex)) {
			List<Terminal> terminals = getLocationService().queryTerminalByImsi(imsi);
			if (terminals != null && terminals.size() > 0) {
				return terminals.get(0);
			}
		} else {
			terminal = getLocationService().queryTerminalByLocNum(locNum);
		}

		// Null here makes both callers answer 0606.
		return terminal;
	}

}
