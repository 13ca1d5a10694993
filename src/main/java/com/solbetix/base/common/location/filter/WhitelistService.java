/*
 * Lookup interface for whitelist entries, either one entry by msid or all of them.
 */
package com.solbetix.base.common.location.filter;

import java.util.List;

public interface WhitelistService {
	Whitelist findWhitelistByMsid(String msid);
	
	List<Whitelist> findAllWhitelist();
}
