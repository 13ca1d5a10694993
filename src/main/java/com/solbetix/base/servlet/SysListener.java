/*
 * Runs application start-up when the servlet context is created: contextInitialized fetches the
 * bean named servletInitializer from BeanProvider and passes it the context event, while
 * contextDestroyed only logs.
 */
package com.solbetix.base.servlet;

import com.solbetix.core.BeanProvider;
import com.solbetix.core.init.ServletInitializer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SysListener extends HttpServlet implements ServletContextListener {
    
    private static final long serialVersionUID = -5426483335305052041L;
    
    private static final Log logger = LogFactory.getLog(SysListener.class);
    
    public void contextDestroyed(ServletContextEvent arg0) {
        logger.info("###SysListenerDestroyed###");
    }
    
    public void contextInitialized(ServletContextEvent sce) {
        try {
            ServletInitializer initializer = (ServletInitializer) BeanProvider.getBean("servletInitializer");
            initializer.initialize(sce);
        } catch (ServletException e) {
            e.printStackTrace();
        }
    }
}
