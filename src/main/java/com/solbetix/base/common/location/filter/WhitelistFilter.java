package com.solbetix.base.common.location.filter;

import com.solbetix.core.cache.Cacheable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads all whitelist numbers on initialization; isLocationable tells whether
 * a phone number is in the whitelist.
 *
 * Note: if the whitelist data changes, call clearCache to reload it.
 */
public class WhitelistFilter implements Filter , Cacheable {

	private WhitelistService whitelistService;
	
	private Set<String> whitelistSet = new HashSet<String>();
	
	/**
	 * The opposite of the blacklist: an empty set rejects every number, including before init.
	 */
	public boolean isLocationable(String num) {
		return whitelistSet.contains(num);
	}

	public void destory() {
		
	}


	/**
	 * Adds to the existing set without clearing it. A null phone number is stored as well and
	 * would match a null query.
	 */
	public void init() {
			List<Whitelist> list = whitelistService.findAllWhitelist();
			for (Whitelist whitelist : list) {
				whitelistSet.add(whitelist.getPhoneNum());
			}
	}

	public WhitelistService getWhitelistService() {
		return whitelistService;
	}

	public void setWhitelistService(WhitelistService whitelistService) {
		this.whitelistService = whitelistService;
	}

	/**
	 * During the reload the set is briefly empty, so checks in that window reject every number.
	 */
	public void clearCache() {
		whitelistSet.clear();
		init();
	}

}
