package com.solbetix.core.param;

import com.solbetix.core.PropertiesManager;

/**
 * Reads parameters from properties files through PropertiesManager; ParamUtil falls back to this
 * reader.
 */
public class PropertiesParamReader implements ParamReader {

    /**
     * 获得properties中的double
     *
     * @param resource 资源properties文件名
     * @param key      要读取double所在节点的path
     */
    public Double getDouble(String resource, String key) {
        // This overload supplies 0.0 as the default.
        return getDouble(resource, key, 0d);
    }

    /**
     * 获得properties中的double
     *
     * @param resource     资源properties文件名
     * @param key          要读取double所在节点的path
     * @param defaultValue 默认值
     */
    public Double getDouble(String resource, String key, Double defaultValue) {
        // resource names the properties file; key and default pass through to PropertiesManager
        // unchanged.
        return PropertiesManager.getDouble(resource, key, defaultValue);
    }

    /**
     * 获得properties中的Integer
     *
     * @param resource 资源properties文件名
     * @param key      要读取Integer所在节点的path
     */
    public Integer getInteger(String resource, String key) {
        // This overload supplies 0 as the default.
        return getInteger(resource, key, 0);
    }

    /**
     * 获得properties中的Integer
     *
     * @param resource  资源properties文件名
     * @param key      要读取Integer所在节点的path
     * @param defaultValue 默认值
     */
    public Integer getInteger(String resource, String key, Integer defaultValue) {
        return PropertiesManager.getInteger(resource, key, defaultValue);
    }

    /**
     * 获得properties中的String
     *
     * @param resource 资源properties文件名
     * @param key      要读取String所在节点的path
     */
    public String getProperty(String resource, String key) {
        // This overload supplies an empty string as the default, the same as DataBaseParamReader.
        return getProperty(resource, key, "");
    }

    /**
     * 获得properties中的String
     *
     * @param resource 资源properties文件名
     * @param key      要读取String所在节点的path
     * @param defaultValue 默认值
     */
    public String getProperty(String resource, String key, String defaultValue) {
        return PropertiesManager.getProperty(resource, key, defaultValue);
    }
}
