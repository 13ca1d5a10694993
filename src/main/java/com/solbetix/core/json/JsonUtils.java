/*
 * Builds a json-lib JsonConfig from an optional list of excluded property names and a list of
 * property filters combined by OR.
 */
package com.solbetix.core.json;

import java.util.List;

import net.sf.json.JsonConfig;
import net.sf.json.util.PropertyFilter;

/**
 * json-lib 配置工具
 */
public class JsonUtils {

	/**
	 * excludes 可为 null; 任一过滤器返回 true 的属性都不输出
	 */
	public static JsonConfig configJson(String[] excludes, final List<PropertyFilter> filters) {
		JsonConfig config = new JsonConfig();
		if (excludes != null) {
			config.setExcludes(excludes);
		}
		if (filters != null && !filters.isEmpty()) {
			// One composite filter that stops at the first filter answering true, so later filters
			// are not asked. With a null or empty list, no property filter is set at all.
			config.setJsonPropertyFilter(new PropertyFilter() {
				public boolean apply(Object source, String name, Object value) {
					for (PropertyFilter filter : filters) {
						if (filter.apply(source, name, value)) {
							return true;
						}
					}
					return false;
				}
			});
		}
		return config;
	}
}
