package com.solbetix.hxmap.common.location;

/**
 * Implementations fill in the given entry and return it.
 */
public interface ILocation {
	
	/**
	 * 定位
	 * 
	 * @param locationEntry
	 * @return
	 */
	public LocationEntry Location(LocationEntry locationEntry);	
}
