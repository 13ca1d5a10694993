/*
 * Base filter that combines a list of child filters with AND: a number is locatable only when
 * every configured child accepts it, and checking stops at the first refusal.
 */
package com.solbetix.base.common.location.filter;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractFilter implements Filter {
	protected final Log logger = LogFactory.getLog(getClass());

	private List<Filter> filters;

	public boolean isLocationable(String num) {
		// With no list set, every number passes; an empty list also lets every number through.
		if (filters == null) {
			return true;
		} else {
			for (Filter filter : filters) {
				if (!filter.isLocationable(num)) {
					return false;
				}
			}
			return true;
		}
	}
	public List<Filter> getFilters() {
		return filters;
	}

	public void setFilters(List<Filter> filters) {
		this.filters = filters;
	}
}
