/*
 * Contract for number filters: set-up through init, a per-number check, and a teardown hook.
 */
package com.solbetix.base.common.location.filter;

public interface Filter {

	void init();
	
	boolean isLocationable(String num);
	
	void destory();
}
