/*
 * Lookup interface for blacklist entries, either one entry by msid or all of them.
 */
package com.solbetix.base.common.location.filter;

import java.util.List;

public interface BlacklistService {
	Blacklist findBlacklistByMsid(String msid);
	
	List<Blacklist> findAllBlacklist();
}
