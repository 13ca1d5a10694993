package com.solbetix.base.common.location;

import com.solbetix.base.common.location.interpreter.AbstractCommand;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 地址解析线程
 */
public class CorpPlaceThread implements Runnable, Comparable<CorpPlaceThread> {

	private static final Log logger = LogFactory.getLog(CorpPlaceThread.class);
		
	private LocationEntry locationEntry;
		
	public CorpPlaceThread() {
			
	}
		
	public CorpPlaceThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}
		
	public void run() {
		try {
			// An IctException is only logged.
			place();
		} catch (IctException e) {
			logger.error(e);
		}
	}

	/**
	 * 地址解析处理
	 * 
	 * @throws IctException
	 */
	private void place() throws IctException {
		// The bean is looked up on every run; if it is absent nothing is done. The corporate chain
		// (ending in the push to the enterprise) has its own id beside PlaceThread's placenameCommand.
		AbstractCommand placenameCommand = (AbstractCommand)BeanProvider.getBean(
				"corpPlacenameCommand");
		if (placenameCommand != null) {
			placenameCommand.doChain(locationEntry);
		} else {
			return;
		}
	}
		
	/**
	 * All tasks compare equal, so the order among queued tasks is not defined.
	 */
	public int compareTo(CorpPlaceThread o) {
		return 0;
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}	
}
