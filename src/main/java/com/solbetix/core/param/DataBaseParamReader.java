package com.solbetix.core.param;

import com.solbetix.core.ConfigManager;

/**
 * 读取数据库配置中的参数
 */
public class DataBaseParamReader implements ParamReader {

    /**
     * 获得配置中的double
     *
     * @param resource 资源名
     * @param key      要读取double所在节点的path
     */
    public Double getDouble(String resource, String key) {
        // This overload supplies 0.0 as the default.
        return getDouble(resource, key, 0d);
    }

    /**
     * 获得配置中的double
     *
     * @param resource     资源名
     * @param key          要读取double所在节点的path
     * @param defaultValue 默认值
     */
    public Double getDouble(String resource, String key, Double defaultValue) {
        // Values come from ConfigManager; resource, key and default pass through unchanged.
        return ConfigManager.getDouble(resource, key, defaultValue);
    }

    /**
     * 获得配置中的Integer
     *
     * @param resource 资源名
     * @param key      要读取Integer所在节点的path
     */
    public Integer getInteger(String resource, String key) {
        // This overload supplies 0 as the default.
        return getInteger(resource, key, 0);
    }

    /**
     * 获得配置中的Integer
     *
     * @param resource  资源名
     * @param key      要读取Integer所在节点的path
     * @param defaultValue 默认值
     */
    public Integer getInteger(String resource, String key, Integer defaultValue) {
        return ConfigManager.getInteger(resource, key, defaultValue);
    }

    /**
     * 获得配置中的String
     *
     * @param resource 资源名
     * @param key      要读取String所在节点的path
     */
    public String getProperty(String resource, String key) {
        // This overload supplies an empty string as the default, the same as
        // PropertiesParamReader, so swapping readers keeps the defaults.
        return getProperty(resource, key, "");
    }

    /**
     * 获得配置中的String
     *
     * @param resource 资源名
     * @param key      要读取String所在节点的path
     * @param defaultValue 默认值
     */
    public String getProperty(String resource, String key, String defaultValue) {
        return ConfigManager.getProperty(resource, key, defaultValue);
    }
}
