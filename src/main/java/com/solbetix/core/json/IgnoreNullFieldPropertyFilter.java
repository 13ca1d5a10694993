/*
 * json-lib property filter that drops every property whose value is null during JSON conversion,
 * since apply returning true excludes the property.
 */
package com.solbetix.core.json;

import net.sf.json.util.PropertyFilter;

public class IgnoreNullFieldPropertyFilter implements PropertyFilter {

	private String[] fields;

	public IgnoreNullFieldPropertyFilter() {
		super();
	}

	public IgnoreNullFieldPropertyFilter(String[] fields) {
		super();
		this.fields = fields;
	}

	/**
	 * Only the value is checked; source and name do not affect the result.
	 */
	public boolean apply(Object source, String name, Object value) {
		if (value == null) {
			return true;
		} else{
			return false;
		}
	}

	public String[] getFields() {
		return fields;
	}

	public void setFields(String[] fields) {
		this.fields = fields;
	}
}
