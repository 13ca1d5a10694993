/*
 * Plain bean for one configuration row. ConfigInfoServiceImpl returns lists of these beans and
 * reads configValue from the first match.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

/**
 * One row of the configuration table: a value per type (the resource name) and key.
 */
public class ConfigInfo extends BaseModel {

	private String configType;
	private String configKey;
	/**
	 * findConfigInfo reads only this field; type and key serve to select the row.
	 */
	private String configValue;

	public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	public String getConfigKey() {
		return configKey;
	}

	public void setConfigKey(String configKey) {
		this.configKey = configKey;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}

}
