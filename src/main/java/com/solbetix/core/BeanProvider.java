/*
 * Hands out Spring beans by id. It prefers the running web application's context and otherwise
 * builds a classpath XML context once, from applicationContext.xml plus every file matching
 * applicationContext*.xml.
 */
package com.solbetix.core;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.web.context.ContextLoader;

public class BeanProvider {
	
	private static final Log logger = LogFactory.getLog(BeanProvider.class);
	
	private static final String configLocation = "applicationContext*.xml"; 
	
	private static ApplicationContext context;
	
	private static synchronized ApplicationContext getContext(){

        // Checked on every call, so a web context that exists at the time of the call is used
        // instead of the fallback.
        if (null != ContextLoader.getCurrentWebApplicationContext()){
            return ContextLoader.getCurrentWebApplicationContext();
        }
		if(context == null){
			context = new ClassPathXmlApplicationContext(getConfigLocations());
		}
		return context;		
	}
	
	public static <T> T getBean(String beanId) {
		// An unknown id gives null rather than an exception; the cast is unchecked, so a wrong
		// type fails at the caller.
		return getContext().containsBean(beanId) ? (T) getContext().getBean(beanId) : null;
	}
	
	private static String[] getConfigLocations(){
		return new String[]{"applicationContext.xml", configLocation};
	}
}
