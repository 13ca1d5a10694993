package com.solbetix.core.param;

/**
 * 读取参数
 * 如对properties文件或数据库设定的参数
 */
public interface ParamReader {
    /**
     * 获得String参数
     * @param resource 资源名
     * @param key  要读取String所在节点的path
     */
    public String getProperty(String resource, String key);

    /**
     * 获得String参数
     * @param resource 资源名
     * @param key  要读取String所在节点的path
     * @param defaultValue 默认值
     */
    public String getProperty(String resource, String key, String defaultValue);

    /**
     * 获得Integer参数
     * @param resource 资源名
     * @param key  要读取Integer所在节点的path
     */
    public Integer getInteger(String resource, String key);

    /**
     * 获得Integer参数
     * @param resource 资源名
     * @param key  要读取Integer所在节点的path
     * @param defaultValue 默认值
     */
    public Integer getInteger(String resource, String key, Integer defaultValue);

    /**
     * 获得double参数
     * @param resource 资源名
     * @param key  要读取double所在节点的path
     */
    public Double getDouble(String resource, String key);

    /**
     * 获得double参数
     * @param resource 资源名
     * @param key  要读取double所在节点的path
     * @param defaultValue 默认值
     */
    public Double getDouble(String resource, String key, Double defaultValue);

}
