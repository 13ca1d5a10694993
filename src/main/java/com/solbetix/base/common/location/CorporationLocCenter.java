/*
 * Builds a CorpLocation request from a terminal, sends it to the GPSone or base-line pool
 * according to its mode, and counts queued requests per corporation in a shared static map.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.model.CorpLocation;
import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.base.ws.validator.CorpLocValidatorHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CorporationLocCenter {
	
	/**
	 * Maps corporation id to the number of requests queued through location; setCountMap replaces
	 * it wholesale, putMap adds entries and clear empties it.
	 */
	private static Map<String, Integer> countMap = Collections.synchronizedMap(new HashMap<String, Integer>()); 
	
	public static void setCountMap(Map<String, Integer> countMap) {
		CorporationLocCenter.countMap = countMap;
	}

	public static Map<String, Integer> getCountMap() {
		return countMap;
	}

	public static void putMap(Map<String, Integer> map){
		countMap.putAll(map);
	}

	public static void clear(){
		countMap.clear();
	}
	
	public static String location(String serialNo, TerminalCorpBean terminal
						, String type) {
		
		CorpLocation location = new CorpLocation();
		location.setHolder(terminal.getHolder());
		location.setCorpId(terminal.getCorporationId());
		location.setLocNum(terminal.getPhoneNo());
		location.setLocationImsi(terminal.getImsi());
		location.setType(type);
		
		// Terminals with one of the three listed model codes get mode "3" and go to the base-line
		// queue; all others get "4" and go to the GPSone queue.
		if ("P000000000002001".equals(terminal.getMod())
				|| "P000000000002002".equals(terminal.getMod())
				|| "P000000000002003".equals(terminal.getMod())) {
			location.setMod("3");
		} else {
			location.setMod("4");
		}
		
		location.setInsertId(terminal.getId());
		
		location.setSerialNo(serialNo);
		// This time is what CorpLocationThread.compareTo sorts on first, so earlier calls start
		// first when tasks wait.
		location.setCurrentTime(System.currentTimeMillis());
		location.setLocationNum(terminal.getPhoneNo());
		location.setSpid(terminal.getSpid());
		
		if ("1".equals(location.getMod())
				|| "4".equals(location.getMod())) {
			//精定位
			CorpGPSoneLocQueue.add(location);
		} else if ("3".equals(location.getMod())) {
			//基站定位
			CorpBaseLineLocQueue.add(location);
		} else {
			// Returned without counting the request.
			return CorpLocValidatorHelper.LOCMOD_ERROR;
		}
		
		String corpId = terminal.getCorporationId();
		
		// The corporation must already have an entry: a missing one unboxes null and throws
		// NullPointerException after the request was already queued. With an entry, a count of 3
		// becomes 4.
		countMap.put(corpId, countMap.get(corpId) + 1);
		// null signals success; callers get an error code only for an unknown mode.
		return null;
	}

}
