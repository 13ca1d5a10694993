/*
 * Executes one corporate location request taken from either corporate queue. run logs the request
 * and both queue lengths, then Location picks one command chain from the LOCWAY setting and the
 * request type. compareTo orders requests in those priority queues by currentTime, then by numeric
 * type, then by currentTimeLeft, so older requests start first.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.location.interpreter.AbstractCommand;
import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 执行集团定位工作的线程
 *
 */
public class CorpLocationThread implements Runnable, Comparable<CorpLocationThread> {

	private static final Log logger = LogFactory.getLog(CorpLocationThread.class);
	
	private CorpLocation locationEntry;
		
	public CorpLocationThread() {
		
	}
	
	public CorpLocationThread(CorpLocation locationEntry) {
		this.locationEntry = locationEntry;
	}
	
	public void run() {
		try {	
			// Logged at warn level; the queue sizes count only tasks still waiting at that moment.
			logger.warn("num  " + locationEntry.getLocationNum() + " time " + locationEntry.getCurrentTime()
					+ " timeLeft " + locationEntry.getCurrentTimeLeft() + " type " + locationEntry.getType() 
					+ " mod " +  locationEntry.getMod()
					+ " 精定位size " + CorpGPSoneLocQueue.getQueueLength() + " 粗定位size " 
					+ CorpBaseLineLocQueue.getQueueLength());
			// Only IctException is caught and logged.
			Location();
		} catch (IctException e) {
			logger.error(e);
		}
	}

	/**
	 * 定位处理
	 * 
	 * @throws IctException
	 */
	protected void Location() throws IctException {
		// Beans are looked up on every run. The corporate chain has its own id, since the personal
		// LocationThread fetches locationCommand from the same context.
		AbstractCommand locationCommand = (AbstractCommand)BeanProvider.getBean(
				"corpLocationCommand");
		AbstractCommand reportCommand=(AbstractCommand)BeanProvider.getBean(
		"GPSReprotCommand");
		AbstractCommand locationServerCommand = (AbstractCommand)BeanProvider.getBean(
		"locationServerBeforeCommand");
		AbstractCommand locationPlatformCommand = (AbstractCommand)BeanProvider.getBean(
		"locationPlatformBeforeCommand");
		// LOCWAY "1" sends requests to locationServerBeforeCommand, "2" sends them to
		// locationPlatformBeforeCommand, and any other value, including the default "0", sends
		// them to corpLocationCommand.
		String locWay=ParamUtil.getParamReader().getProperty("common.properties", "LOCWAY", "0");
		if("1".equals(locWay)){
			// In each branch a type "5" request goes to GPSReprotCommand instead when that bean
			// exists. If it is missing, the request falls through to the branch's normal chain;
			// for example, LOCWAY "2" with type "5" then runs locationPlatformBeforeCommand.
			if("5".equals(locationEntry.getType()) && reportCommand != null){
				reportCommand.doChain(locationEntry);
				return;
			}
			if (locationServerCommand != null) {
				locationServerCommand.doChain(locationEntry);
				return;
			} 
		}else if("2".equals(locWay)){
			if("5".equals(locationEntry.getType()) && reportCommand != null){
				reportCommand.doChain(locationEntry);
				return;
			}
			if (locationPlatformCommand != null) {
				locationPlatformCommand.doChain(locationEntry);
				return;
			}
		} else{
			if("5".equals(locationEntry.getType()) && reportCommand != null){
				reportCommand.doChain(locationEntry);
				return;
			}
			// In every branch a missing chain bean leaves the request unprocessed, with no error.
			if (locationCommand != null) {
				locationCommand.doChain(locationEntry);
				return;
			}
		}
		
	}

	public int compareTo(CorpLocationThread o) {
		// Earlier currentTime sorts first; ties fall back to type parsed as an integer, then to
		// currentTimeLeft. A non-numeric type makes Integer.valueOf throw NumberFormatException,
		// and a null time field throws NullPointerException, while the queue compares tasks.
		if (getLocationEntry().getCurrentTime().compareTo(o.getLocationEntry()
				.getCurrentTime()) != 0) {
			return getLocationEntry().getCurrentTime().compareTo(o.getLocationEntry()
					.getCurrentTime());
		} 
		else if (Integer.valueOf(getLocationEntry().getType()).compareTo(Integer
				.valueOf(o.getLocationEntry().getType())) != 0) 
		{
			return Integer.valueOf(getLocationEntry().getType()).compareTo(Integer
					.valueOf(o.getLocationEntry().getType()));
		} else {
			return getLocationEntry().getCurrentTimeLeft().compareTo(o.getLocationEntry()
					.getCurrentTimeLeft());
		}
	}

	public CorpLocation getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(CorpLocation locationEntry) {
		this.locationEntry = locationEntry;
	}
	
}
