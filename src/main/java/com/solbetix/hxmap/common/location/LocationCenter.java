/*
 * Turns location requests for terminals into stored Location records and queued LocationEntry
 * jobs. Each request gets an id from IDgenerator for TB_LOCATION and is inserted through
 * LocationService. Only after the insert succeeds is a LocationEntryExt, carrying priority, type
 * and terminal data, added to LocationQueue; the id is returned, or null if saving fails. The
 * system, user, fast and SMS entry points read their priority from common.properties and pass a
 * fixed type code. Stored records can also be re-queued by id.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.Constants;
import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.hxmap.model.Location;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.hxmap.service.LocationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocationCenter {
	private static final Log logger = LogFactory.getLog(LocationCenter.class);
	/**
	 * Fetched once when the class loads; the setter replaces it for every caller, since all
	 * methods use this static field.
	 */
	private static LocationService locationService = (LocationService)BeanProvider.getBean("locationService");;

	public LocationCenter() {
	}

	public static LocationService getLocationService() {
		return locationService;
	}

	public static void setLocationService(LocationService locationService) {
		LocationCenter.locationService = locationService;
	}
	/**
	 * Unknown terminals and failed saves are skipped, so the returned ids follow input order but
	 * can be fewer than the ids given.
	 */
	public static List<String> location(List<String> terminalIds,Integer PRI,String type,String deptId,String insertId){
		List<String> locationIds = new ArrayList<String>();
		for(String terminalId : terminalIds){
			Terminal term = queryTerminalInfoById(terminalId);
			if(term != null){
				String locId = location(term,PRI,type,deptId,insertId);
				if(locId != null){
					locationIds.add(locId);
				}
			}
		}
		return locationIds;
	}
	
	/**
	 * Re-queues records already stored, using plain LocationEntry objects without priority or
	 * terminal name; it always returns 0 and does not insert anything new.
	 */
	public static Integer location(List<String> locationIds){
		List<Location> locs = locationService.findInIds(locationIds);
		for(Location loc : locs){
			LocationEntry locationEntry = new LocationEntry();
			
			locationEntry.setDeptId(loc.getDeptId());
			locationEntry.setInsertId(loc.getInsertId());
			locationEntry.setLocationId(loc.getId());
			locationEntry.setTerminalId(loc.getTerminalId());
			locationEntry.setLocationNum(loc.getLocNum());
			locationEntry.setLocationImsi(loc.getLocImsi());
			locationEntry.setMod(loc.getMod());
			locationEntry.setRailingsId(loc.getRailingsId());
			locationEntry.setRailings(loc.getRailings());
			locationEntry.setType(loc.getType());
			LocationQueue.add(locationEntry);
		}
		return 0;
	}
	
	/**
	 * Null elements are dropped and the rest are converted with toString before delegating to the
	 * list form.
	 */
	public static Integer location(Object[] locationIds) {
		List<String> list = new ArrayList<String>();
		for(Object obj : locationIds){
			if(obj != null){
				list.add(obj.toString());
			}
		}
		return location(list);
	}

	public static String location(Terminal term,Integer PRI,String type,String deptId,String insertId){
		Location location = new Location();
		try {
			// The id is taken before the insert; if the insert throws IctException the method
			// returns null and nothing is queued.
			location.setId(IDgenerator.gettNextID("TB_LOCATION").toString());
			location.setTerminalId(term.getId());
			location.setRailingsId(term.getRailingsId());
			location.setRailings(term.getRailings());
			location.setLocNum(term.getLocationNum());
			location.setLocImsi(term.getLocationImsi());
			location.setType(type);
			location.setMod(term.getType());
			location.setDeptId(deptId);
			location.setInsertId(insertId);
			
			locationService.insertLocation(location);
		} catch (IctException e) {
			logger.error("保存定位请求失败!");
			logger.error("========>"+location);
			logger.error("========>"+e);
			e.printStackTrace();
			return null;
		}
		// Queued only after a successful insert, so each queued entry refers to a stored record
		// with the same id.
		LocationEntryExt locationEntry = new LocationEntryExt();
		locationEntry.setPRI(PRI);
		locationEntry.setDeptId(deptId);
		locationEntry.setInsertId(insertId);
		locationEntry.setLocationId(location.getId());
		locationEntry.setTerminalId(term.getId());
		locationEntry.setTerminalName(term.getHolder());
		locationEntry.setLocationNum(term.getLocationNum());
		locationEntry.setLocationImsi(term.getLocationImsi());
		locationEntry.setMod(term.getType());
		locationEntry.setRailingsId(term.getRailingsId());
		locationEntry.setRailings(term.getRailings());
		locationEntry.setType(type);
		LocationQueue.add(locationEntry);
		return location.getId();
	}
	/**
	 * Same flow as the method above, but the stored record gets no railings value (the queued
	 * entry still does), and a non-null map is attached as extra data.
	 */
	public static String location(Terminal term,Integer PRI,String type,String deptId,String insertId,Map map){
		Location location = new Location();
		try {
			location.setId(IDgenerator.gettNextID("TB_LOCATION").toString());
			location.setTerminalId(term.getId());
			location.setRailingsId(term.getRailingsId());
			location.setLocNum(term.getLocationNum());
			location.setLocImsi(term.getLocationImsi());
			location.setType(type);
			location.setMod(term.getType());
			location.setDeptId(deptId);
			location.setInsertId(insertId);
			locationService.insertLocation(location);
		} catch (IctException e) {
			logger.error("保存定位请求失败!");
			logger.error("========>"+location);
			logger.error("========>"+e);
			e.printStackTrace();
			return null;
		}
		LocationEntryExt locationEntry = new LocationEntryExt();
		locationEntry.setPRI(PRI);
		locationEntry.setDeptId(deptId);
		locationEntry.setInsertId(insertId);
		locationEntry.setLocationId(location.getId());
		locationEntry.setTerminalName(term.getHolder());
		locationEntry.setTerminalId(term.getId());
		locationEntry.setLocationNum(term.getLocationNum());
		locationEntry.setLocationImsi(term.getLocationImsi());
		locationEntry.setMod(term.getType());
		locationEntry.setRailingsId(term.getRailingsId());
		locationEntry.setRailings(term.getRailings());
		locationEntry.setType(type);
		if(map != null) locationEntry.setExtDataMap(map);
		LocationQueue.add(locationEntry);
		return location.getId();
	}

	public static List<String> locationBySys(List<String> terminalIds){
		// Defaults are priority 9 for system requests, 5 for user requests and 1 for fast and SMS
		// requests; the type codes are "2", "1", "3" and "4" respectively.
		Integer PRI_SYS = ParamUtil.getParamReader().getInteger("common.properties", "PRI_SYS", 9);
		return location(terminalIds,PRI_SYS,"2",null,Constants.SYSTEM_USER_ID.toString());
	}
	
	public static List<String> locationByUser(List<String> terminalIds,String deptId,String insertId){
		Integer PRI_USER = ParamUtil.getParamReader().getInteger("common.properties", "PRI_USER", 5);
		return location(terminalIds,PRI_USER,"1",deptId,insertId);
	}
	/**
	 * Array form of the user request; nulls are dropped, and the result holds the new location ids
	 * as an Object array.
	 */
	public static Object[] locationByUser(Object[] terminalIds,String deptId,String insertId){
		List<String> list = new ArrayList<String>();
		for(Object obj : terminalIds){
			if(obj != null){
				list.add(obj.toString());
			}
		}
		Integer PRI_USER = ParamUtil.getParamReader().getInteger("common.properties", "PRI_USER", 5);
		return location(list,PRI_USER,"1",deptId,insertId).toArray();
	}
	public static String locationSpeed(String locNum,String deptId,String insertId) throws IctException{
		// queryTerminalInfoByLocNum returns null for every number as written, so this method
		// always builds a placeholder terminal holding only the number and type "1", with no
		// terminal id.
		Terminal term = queryTerminalInfoByLocNum(locNum);
		if(term == null){//如果终端信息为空，用定位号码程成一个终端信息
			Terminal term2 = new Terminal();
			term2.setLocationNum(locNum);
			term2.setType("1");
			term = term2;
		}
		Integer PRI_SPEED = ParamUtil.getParamReader().getInteger("common.properties", "PRI_SPEED", 1);
		return location(term,PRI_SPEED,"3",deptId,insertId);
	}
	public static String locationBySms(String locNum,ISmsOrder smsOrder) throws IctException{
		Terminal term = queryTerminalInfoByLocNum(locNum);
		if(term == null){//如果终端信息为空，用定位号码程成一个终端信息
			Terminal term2 = new Terminal();
			term2.setLocationNum(locNum);
			term2.setType("1");
			term = term2;
		}
		// Carries the SMS order to whatever consumes the queued entry, under the key "smsOrder".
		Map map = new HashMap();
		map.put("smsOrder", smsOrder);
		Integer PRI_SMS = ParamUtil.getParamReader().getInteger("common.properties", "PRI_SMS", 1);
		return location(term,PRI_SMS,"4",null,Constants.SYSTEM_USER_ID.toString(),map);
	}

	/**
	 * Returns null for an unknown id, which location(List) treats as a terminal to skip.
	 */
	private static Terminal queryTerminalInfoById(String terminalId) {
		Terminal term = locationService.queryTerminalById(terminalId);
		if (term == null) {
			logger.debug("错误的终端!");
			return null;
		}
		return term;
	}
	private static Terminal queryTerminalInfoByLocNum(String locNum){
		Terminal term = null;
		return term;
	}
	public static void main(String[] args)throws Exception{
		// Issues one fast request for a sample number; it needs the locationService bean and the
		// ID generator to be available.
		System.out.println("--------"+locationSpeed("13000000000", "1", "1"));
	}

	
}
