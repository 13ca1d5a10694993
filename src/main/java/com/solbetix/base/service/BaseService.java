package com.solbetix.base.service;

import com.solbetix.core.AbstractUserSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base for services that need a logger and an optional user session.
 */
public class BaseService {

	/**
	 * getClass() makes subclasses log under their own class name.
	 */
	protected final Log logger = LogFactory.getLog(getClass());

	/** 用户Session */
	private AbstractUserSession userSession;
	
	/**
	 * Leaves userSession null until setUserSession is called.
	 */
	public BaseService(){
		
	}
	
	public BaseService (AbstractUserSession userSession){
		this.userSession = userSession;
	}

	/** Method to get the User Session */
	public AbstractUserSession getUserSession() {
		return userSession;
	}

	/** Method to set the User Session */
	public void setUserSession(AbstractUserSession userSession) {
		this.userSession = userSession;
	}
}
