/*
 * Loads classpath properties files on first use and keeps them in a static map keyed by resource
 * name, serving string, Integer and Double lookups with defaults. updateProperty writes new values
 * straight to the file on disk but does not touch that map. Getters therefore keep returning the
 * old values until clear() empties the map and the next lookup reloads the file.
 */
package com.solbetix.core;

import com.solbetix.core.exception.IctException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

public class PropertiesManager {

    private static final Log logger = LogFactory.getLog(PropertiesManager.class);

    private static final Map<String, Properties> properties = new HashMap<String, Properties>();

    public static void load(String resource) throws IOException {
        // Spring's loadAllProperties merges every classpath resource of this name into one
        // Properties object.
        Properties props = PropertiesLoaderUtils.loadAllProperties(resource);
        properties.put(resource, props);
    }

    public static Properties getProperties(String resource) {
        if (!properties.containsKey(resource)) {
            try {
                // If loading fails nothing is stored, so this returns null and later calls retry
                // the load.
                load(resource);
            } catch (IOException e) {
                logger.error("Cannot load Properties file " + resource);
            }
        }
        return properties.get(resource);
    }

    public static String getProperty(String resource, String key) {
        return getProperty(resource, key, "");
    }

    public static Integer getInteger(String resource, String key) {
        return getInteger(resource, key, null);
    }

    public static Integer getInteger(String resource, String key, Integer defaultValue) {
        Integer result = defaultValue;
        try {
            // A missing key yields the empty-string default, which Integer.valueOf rejects, so
            // defaultValue is returned and an error is logged.
            result = Integer.valueOf(getProperty(resource, key));
        } catch (NumberFormatException e) {
            logger.error(resource + "中的" + key + "必须为Integer");
        }
        return result;
    }

    public static Double getDouble(String resource, String key) {
        return getDouble(resource, key, null);
    }

    public static Double getDouble(String resource, String key, Double defaultValue) {
        Double result = defaultValue;
        try {
            result = Double.valueOf(getProperty(resource, key));
        } catch (NumberFormatException e) {
            logger.error(resource + "中的" + key + "必须为double");
        }
        return result;
    }

    public static String getProperty(String resource, String key, String defaultValue) {
        // A resource that could not be loaded gives defaultValue for every key.
        if (getProperties(resource) == null) {
            return defaultValue;
        } else {
            return getProperties(resource).getProperty(key, defaultValue);
        }
    }

    /**
     * 更新资源文件中的key-value
     * 
     * @param resource
     *            相对于classpath的资源路径
     * @param propMap
     *            需要更新的key-value对
     * @param comments
     *            备注
     */
    public static void updateProperty(String resource, Map<String, String> propMap, String comments) throws IctException {
        Properties props = new Properties();
        Resource res = new ClassPathResource(resource);
        OutputStream out = null;
        try {
            // Reads the current file first so keys absent from propMap keep their values.
            props.load(res.getInputStream());
            Iterator<String> it = propMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                props.setProperty(key, propMap.get(key));
            }

            // getFile only works when the resource resolves to a file on the file system, as in an
            // unpacked classpath directory; otherwise it throws IOException, which becomes an
            // IctException.
            out = new FileOutputStream(res.getFile());
            props.store(out, comments);

        } catch (IOException e) {
            e.printStackTrace();
            throw new IctException(e);
        } finally {
            // Closes the output stream even when writing fails; a close error is only printed.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除内存参数
     */
    public static void clear() {
        properties.clear();
        logger.info("清理 PropertiesManager");
    }
}
