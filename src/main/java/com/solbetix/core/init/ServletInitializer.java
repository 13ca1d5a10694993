/*
 * Contract for a startup step run with the servlet context event.
 */
package com.solbetix.core.init;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletException;

public interface ServletInitializer {
	public void initialize(ServletContextEvent sce)throws ServletException;
}
