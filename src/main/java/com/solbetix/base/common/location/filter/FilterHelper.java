/*
 * Checks a number against the whitelist bean, the blacklist bean or both, as chosen by a bit mask,
 * and returns a result code string.
 */
package com.solbetix.base.common.location.filter;

import com.solbetix.core.BeanProvider;

public class FilterHelper {

	public static final int WHITELIST_FILTER = 0x1;

	public static final int BLACKLIST_FILTER = 0x2;

	public static final int WHITE_BLACKLIST_FILTER = 0x3;
	
	/**
	 * The whitelist is checked first, so with mask 3 a number that fails both returns "1001". A
	 * bean that is not found is skipped, and "0" means the number passed.
	 */
	public static String filterNum(String num,int filterType){
		if ( (filterType & WHITELIST_FILTER) == WHITELIST_FILTER){
			Filter whitelistFilter = (Filter)BeanProvider.getBean("whitelistFilter");
			if (whitelistFilter != null){
				if(!whitelistFilter.isLocationable(num)){
					// number is not in the whitelist
					return "1001";
				}
			}
		}
		if ((filterType & BLACKLIST_FILTER) == BLACKLIST_FILTER){
			Filter blacklistFilter = (Filter)BeanProvider.getBean("blacklistFilter");
			if (blacklistFilter != null){
				if(!blacklistFilter.isLocationable(num)){
					// number is in the blacklist
					return "1002";
				}
			}
		}
		return "0";
	}
}
