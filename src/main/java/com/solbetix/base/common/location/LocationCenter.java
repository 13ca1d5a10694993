/*
 * Turns location requests into saved Location records and queued LocationEntry objects. For each
 * terminal a request path takes a new id for "TB_LOCATION", saves a Location through the
 * locationService bean, then copies the terminal's fields into an entry and adds it to
 * LocationQueue. An entry is queued only after its record has been saved; a failed save returns
 * null and queues nothing. The wrappers pick a priority from common.properties and a type code
 * from "1" to "4" for system, user, speed and SMS requests. location(List<Integer>) re-queues
 * existing records by id.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.Constants;
import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocationCenter {
	
	private static final Log logger = LogFactory.getLog(LocationCenter.class);
	
	/**
	 * 定位
	 * @param terminalIds
	 * @param PRI
	 * @param type 
	 * @param insertId
	 * @param deptId
	 * @return
	 */
	public static List<Integer> location(List<Integer> terminalIds, Integer PRI, String type, Integer deptId, Integer insertId) {
		
		// Ids follow the order of the terminals returned by the query, and terminals that failed
		// are left out.
		List<Integer> locationIds = new ArrayList<Integer>();
		LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
		
		List<ITerminal> terminals = locationService.queryTerminalByIds(terminalIds);
		List<Location> locations = new ArrayList<Location>();
		List<LocationEntry> locationEntrys = new ArrayList<LocationEntry>();
		for (ITerminal t : terminals) {
			
			Location l = new Location();
			// An IctException thrown in this block skips the current terminal, and the loop goes
			// on with the next one.
			try {
				l.setId(IDgenerator.gettNextID("TB_LOCATION"));
				l.setTerminalId(t.getId());
				l.setRailingsId(t.getRailingsId());
				l.setRailings(t.getRailings());
				l.setLocNum(t.getLocationNum());
				l.setLocImsi(t.getLocationImsi());
				l.setType(type);
				l.setMod(t.getType());
				l.setDeptId(deptId);
				l.setInsertId(insertId);
				
				locations.add(l);
				
				LocationEntryExt le = new LocationEntryExt();
				
				le.setPRI(PRI);
				le.setDeptId(deptId);
				le.setInsertId(insertId);
				le.setStaffId(t.getStaffId());
				
				le.setLocationId(l.getId());
				le.setTerminalId(t.getId());
				le.setTerminalName(t.getHolder());
				le.setLocationNum(t.getLocationNum());
				le.setLocationImsi(t.getLocationImsi());
				le.setManagerNum(t.getManagerNum());
				le.setMod(t.getType());
				le.setRailingsId(t.getRailingsId());
				le.setRailings(t.getRailings());
				le.setType(type);

				// Only a TerminalExt whose ext type is "3" has itself attached to the entry under
				// "elderInfo".
				if (t instanceof TerminalExt) {
					TerminalExt te = (TerminalExt) t;
					
					if ("3".equals(te.getExtType())) {
						 le.put("elderInfo", te);
					}
				}
				
				locationEntrys.add( le);
				
				locationIds.add(l.getId());
			} catch (IctException e) {
				logger.error(new StringBuilder("添加定位请求失败!========>").append(l).toString());
				logger.error("========>" + e);
				e.printStackTrace();
				continue;
			}
		}
		
		try {
			// The whole batch is saved before anything is queued, so when the save fails null is
			// returned and no entry refers to an unsaved record.
			locationService.insertLocations(locations);
		} catch (IctException e) {
			logger.error("保存定位请求失败!" + "数量" + locations.size());
			logger.error("========>" + e);
			e.printStackTrace();
			return null;
		}
		
		for (LocationEntry le : locationEntrys) {
			LocationQueue.add(le);
		}
		return locationIds;
	}
	
	/**
	 * Re-queues existing records as plain entries carrying no priority, staff, holder name or
	 * manager number; ids that are not found are skipped, and the result is always 0.
	 */
	public static Integer location(List<Integer> locationIds) {
		
		LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
		List<Location> locations = locationService.findInIds(locationIds);
		for (Location location : locations) {
			LocationEntry le = new LocationEntry();
			le.setDeptId(location.getDeptId());
			le.setInsertId(location.getInsertId());
			
			le.setLocationId(location.getId());
			le.setTerminalId(location.getTerminalId());
			le.setLocationNum(location.getLocNum());
			le.setLocationImsi(location.getLocImsi());
			le.setMod(location.getMod());
			le.setRailingsId(location.getRailingsId());
			le.setRailings(location.getRailings());
			le.setType(location.getType());

			LocationQueue.add(le);
		}
		
		return 0;
	}
	
	public static Integer location(Object[] locationIds) {
		List<Integer> list = new ArrayList<Integer>();
		// Null elements are dropped, and a non-numeric element makes Integer.valueOf throw
		// NumberFormatException.
		for (Object object : locationIds) {
			if (object != null) {
				list.add( Integer.valueOf(object.toString()));
			}
		}
		return location(list);
	}
	
	/**
	 * 定位
	 * @param terminal
	 * @param deptId
	 * @param insertId
	 * @return
	 */
	public static Integer location(ITerminal terminal, Integer PRI, String type, Integer deptId, Integer insertId) {
		
		// Saves one record at once through insertLocation and returns its id, or returns null and
		// queues nothing when the save fails.
		Location l = new Location();
		
		try {
			LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
			l.setId(IDgenerator.gettNextID("TB_LOCATION"));
			l.setTerminalId(terminal.getId());
			l.setRailingsId(terminal.getRailingsId());
			l.setRailings(terminal.getRailings());
			l.setLocNum(terminal.getLocationNum());
			l.setLocImsi(terminal.getLocationImsi());
			l.setType(type);
			l.setMod(terminal.getType());
			l.setDeptId(deptId);
			l.setInsertId(insertId);
			locationService.insertLocation(l);
		} catch (IctException e) {
			logger.error("保存定位请求失败!" );
			logger.error("========>" + l);
			logger.error("========>" + e);
			e.printStackTrace();
			return null;
		}
		
		LocationEntryExt le = new LocationEntryExt();
		
		le.setPRI(PRI);
		le.setDeptId(deptId);
		le.setInsertId(insertId);
		le.setStaffId(terminal.getStaffId());
		
		le.setLocationId(l.getId());
		le.setTerminalId(terminal.getId());
		le.setTerminalName(terminal.getHolder());
		le.setLocationNum(terminal.getLocationNum());
		le.setLocationImsi(terminal.getLocationImsi());
		le.setManagerNum(terminal.getManagerNum());
		le.setMod(terminal.getType());
		le.setRailingsId(terminal.getRailingsId());
		le.setRailings(terminal.getRailings());
		le.setType(type);

		if (terminal instanceof TerminalExt) {
			TerminalExt te = (TerminalExt) terminal;
			
			if ("3".equals(te.getExtType())) {
				 le.put("elderInfo", te);
			}
		}
				
		LocationQueue.add(le);
		
		return l.getId();
	}
	
	/**
	 * 定位
	 * @param terminal
	 * @param deptId
	 * @param insertId
	 * @return
	 */
	public static Integer location(ITerminal terminal, Integer PRI, String type, 
			Integer deptId, Integer insertId, Map map) {
		
		// Unlike the five-argument overload, the saved record gets no railings value and no
		// elderInfo is attached; the optional map is used instead.
		Location l = new Location();
		
		try {
			LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
			l.setId(IDgenerator.gettNextID("TB_LOCATION"));
			l.setTerminalId(terminal.getId());
			l.setRailingsId(terminal.getRailingsId());
			l.setLocNum(terminal.getLocationNum());
			l.setLocImsi(terminal.getLocationImsi());
			l.setType(type);
			l.setMod(terminal.getType());
			l.setDeptId(deptId);
			l.setInsertId(insertId);
			locationService.insertLocation(l);
		} catch (IctException e) {
			logger.error("保存定位请求失败!" );
			logger.error("========>" + l);
			logger.error("========>" + e);
			e.printStackTrace();
			return null;
		}
		
		LocationEntryExt le = new LocationEntryExt();
		
		le.setPRI(PRI);
		le.setDeptId(deptId);
		le.setInsertId(insertId);
		le.setStaffId(terminal.getStaffId());
		
		le.setLocationId(l.getId());
		le.setTerminalName(terminal.getHolder());
		le.setTerminalId(terminal.getId());
		le.setManagerNum(terminal.getManagerNum());
		le.setLocationNum(terminal.getLocationNum());
		le.setLocationImsi(terminal.getLocationImsi());
		le.setMod(terminal.getType());
		le.setRailingsId(terminal.getRailingsId());
		le.setRailings(terminal.getRailings());
		le.setType(type);
		// A null map leaves the entry's ext data as it is.
		if ( null != map) {
			le.setExtDataMap(map);
		}
		
		LocationQueue.add(le);
		
		return l.getId();
	}
	
	public static List<Integer> locationBySys(List<Integer> terminalIds) {
		
		// System requests use PRI_SYS (default 9) and type "2", have no department, and are
		// recorded as the system user.
		Integer PRI_SYS = ParamUtil.getParamReader().getInteger(
				"common.properties", 
				"PRI_SYS", 
				9);
		
		return location(terminalIds, PRI_SYS, "2", null, Constants.SYSTEM_USER_ID);
	}
	
	public static List<Integer> locationByUser(List<Integer> terminalIds, Integer deptId, Integer insertId) {
		
		// User requests use PRI_USER (default 5) and type "1".
		Integer PRI_USER = ParamUtil.getParamReader().getInteger(
				"common.properties", 
				"PRI_USER", 
				5);
		
		return location(terminalIds, PRI_USER, "1", deptId, insertId);
	}
	
	/**
	 * Converts ids as location(Object[]) does and returns the new location ids as an array.
	 */
	public static Object[] locationByUser(Object[] terminalIds, Integer deptId, Integer insertId) {
		List<Integer> list = new ArrayList<Integer>();
		for (Object object : terminalIds) {
			if (object != null) {
				list.add( Integer.valueOf(object.toString()));
			}
		}
		
		Integer PRI_USER = ParamUtil.getParamReader().getInteger(
				"common.properties", 
				"PRI_USER", 
				5);
		
		List<Integer> locationIds = location(list, PRI_USER, "1", deptId, insertId);
		
		return locationIds.toArray();
	}
	
	public static Integer locationSpeed(String locNum, Integer deptId, Integer insertId) throws IctException {
		
		ITerminal terminal = queryTerminalInfoByLocNum(locNum);
		
		// An unknown number gets a placeholder Terminal holding only the number and type "1", so a
		// request can still be made for a number that is not on record.
		if (null == terminal) {
			Terminal t = new Terminal();
			t.setLocationNum(locNum);
			t.setType("1");
			terminal = t;
		}
		
		// Speed requests use PRI_SPEED (default 1) and type "3".
		Integer PRI_SPEED = ParamUtil.getParamReader().getInteger(
				"common.properties", 
				"PRI_SPEED", 
				1);
		
		return location(terminal, PRI_SPEED, "3", deptId, insertId);
	}
	
	public static Integer locationBySms(String locNum, ISmsOrder smsOrder) throws IctException {
		
		ITerminal terminal = queryTerminalInfoByLocNum(locNum);
		
		if (null == terminal) {
			Terminal t = new Terminal();
			t.setLocationNum(locNum);
			t.setType("1");
			terminal = t;
		}
		// The SMS order travels with the entry under "smsOrder" in its ext data.
		Map map = new HashMap();
		map.put("smsOrder", smsOrder);
		
		// SMS requests use PRI_SMS (default 1) and type "4", with no department and the system
		// user as inserter.
		Integer PRI_SMS = ParamUtil.getParamReader().getInteger(
				"common.properties", 
				"PRI_SMS", 
				1);
		return location(terminal, PRI_SMS, "4", null, Constants.SYSTEM_USER_ID, map);
	}
	
	/**
	 * Returns null and logs at debug level when the id matches no terminal.
	 */
	private static ITerminal queryTerminalInfoById(Integer terminalId) {
		LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
		TerminalExt terimal = locationService.queryTerminalById(terminalId);
		if (terimal == null) {
			logger.debug("错误的终端!");
			return null;
		}
		return terimal;
	}
	
	/**
	 * May return null; both callers above replace a null result with a placeholder terminal.
	 */
	private static ITerminal queryTerminalInfoByLocNum(String locNum) {
		Terminal t = ((LocationService) BeanProvider.getBean("locationService")).queryTerminalByLocNum(locNum);
		return t;
	}
	
	/**
	 * Runs one speed request for a sample number, with department and insert id 1, and prints the
	 * new location id or null.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("--------" + locationSpeed("15300000000", 1, 1));
	}
}
