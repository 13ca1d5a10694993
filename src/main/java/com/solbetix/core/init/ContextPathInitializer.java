/*
 * Sets the static Constants.ROOTPATH and Constants.CONTEXTPATH once from the servlet context, for
 * code that reads them later.
 */
package com.solbetix.core.init;

import com.solbetix.base.Constants;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 记录web应用的根目录(以分隔符结尾)和上下文路径
 */
public class ContextPathInitializer implements ServletInitializer {
	private static final Log logger = LogFactory.getLog(ContextPathInitializer.class);

	public void initialize(ServletContextEvent sce) throws ServletException {
		ServletContext context = sce.getServletContext();
		String root = context.getRealPath("/");
		// getRealPath returns null when the application cannot be mapped to a directory, and
		// ROOTPATH then stays null. Otherwise, for example, /srv/app becomes /srv/app/.
		if (root != null && !root.endsWith(File.separator)) {
			root = root + File.separator;
		}
		Constants.ROOTPATH = root;
		Constants.CONTEXTPATH = context.getContextPath();
		logger.info("ROOTPATH=" + Constants.ROOTPATH + ", CONTEXTPATH=" + Constants.CONTEXTPATH);
	}
}
