/*
 * Servlet context listener that starts a DirectoryWatcher when the web application starts and
 * stops it when the application shuts down. It reads the watched directory, the poll interval and
 * a listener class name from context init parameters. It then creates that class by reflection and
 * registers the instance as the watcher's only listener before starting. A missing directory
 * parameter skips everything. A class that is not a FileEvent leaves the watcher built but never
 * started.
 */
package com.solbetix.filewatcher;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpServlet;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DirectoryListener extends HttpServlet implements
		ServletContextListener {
	protected static final Log logger = LogFactory
			.getLog(DirectoryListener.class);
	/**
	 * Names of the context init parameters that contextInitialized reads.
	 */
	public static final String CONFIG_LISTEN_DIRECTORY = "listenDirectory";
	public static final String CONFIG_INTERVAL_SECONDS = "intervalSeconds";
	public static final String CONFIG_CLASS = "listenClass";
	/**
	 * Poll period in seconds; it stays 10 unless the intervalSeconds parameter is a plain digit
	 * string.
	 */
	private int intervalSeconds = 10;
	/** The started watcher, stopped with the context. */
	private DirectoryWatcher dw;

	public DirectoryListener() {
		super();
	}

	public void contextDestroyed(ServletContextEvent sre) {
		if (dw != null) {
			// stop only clears the watcher's active flag, so the polling thread ends after its
			// current sleep.
			dw.stop();
		}
	}

	public void contextInitialized(ServletContextEvent sre) {
		String listenDirectory = sre.getServletContext().getInitParameter(
				CONFIG_LISTEN_DIRECTORY);
		// Null and "" both count as empty here, and then no watcher is created.
		if (StringUtils.isEmpty(listenDirectory)) {
			logger.warn("web.xml中未配置listenDirectory，文件夹监听未启动");
			return;
		}

		// 监听配置
		String seconds = sre.getServletContext().getInitParameter(
				CONFIG_INTERVAL_SECONDS);
		// Only digits replace the default: "30" gives 30 seconds, while "-5" or "1.5" keep 10.
		if (StringUtils.isNumeric(seconds)) {
			intervalSeconds = Integer.valueOf(seconds).intValue();
		}
		String listenClass = sre.getServletContext().getInitParameter(
				CONFIG_CLASS);

		try {
			// The constructor already creates the directory if it is missing, even when the
			// listener class later fails to load.
			dw = new DirectoryWatcher(listenDirectory,
					intervalSeconds);
			Class clazz = Class.forName(listenClass);
			Object obj = clazz.newInstance();
			if (obj instanceof FileEvent) {
				// The first instance is only used for the type check; a second, fresh instance is
				// the one registered.
				dw.addListener((FileEvent) clazz.newInstance());
				dw.start();
			} else {
				logger.error(listenClass
						+ "不是有效的com.osource.common.file.FileEvent的实例，文件夹监听未启动");
			}
		} catch (ClassNotFoundException e) {
			logger.error(e.getMessage());
			logger.error("未找到监控类:" + listenClass + ";文件夹监听启动失败！");
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

}
