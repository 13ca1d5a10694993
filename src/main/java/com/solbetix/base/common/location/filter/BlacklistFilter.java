/*
 * Caches every blacklisted phone number from the blacklist service in an in-memory set and accepts
 * a number only when it is absent from that set. clearCache empties the set and reloads it.
 */
package com.solbetix.base.common.location.filter;

import com.solbetix.core.cache.Cacheable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BlacklistFilter implements Filter ,Cacheable{

	private BlacklistService blacklistService;
	
	private Set<String> blacklistSet = new HashSet<String>();

	public boolean isLocationable(String num) {
		blacklistSet.contains(num);
		return !blacklistSet.contains(num);
	}

	public void destory() {
		
	}

	/**
	 * The blacklist service must be set first; numbers are added rather than replaced, so calling
	 * init twice without clearing keeps the old entries.
	 */
	public void init() {
			List<Blacklist> list = blacklistService.findAllBlacklist();
			for (Blacklist blacklist : list) {
				blacklistSet.add(blacklist.getPhoneNum());
			}
	}

	public BlacklistService getBlacklistService() {
		return blacklistService;
	}

	public void setBlacklistService(BlacklistService blacklistService) {
		this.blacklistService = blacklistService;
	}

	public void clearCache() {
		blacklistSet.clear();
		init();
	}

}
