/*
 * Runs the container's "beyondCommand" chain for one location entry on a worker thread. When the
 * chain throws IctException and the entry is a LocationEntryExt carrying an "smsOrder" object,
 * that order gets status -1 and the entry, and is then executed. Every instance compares equal, so
 * a priority queue imposes no order among them.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.location.interpreter.AbstractCommand;
import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 超区域线程
 */
public class BeyondThread implements Runnable, Comparable<BeyondThread> {

	private static final Log logger = LogFactory.getLog(BeyondThread.class);
	
	private LocationEntry locationEntry;
		
	public BeyondThread() {
		
	}
	
	public BeyondThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}
	
	public void run() {
		try {
			// Only IctException is handled; unchecked exceptions from the chain leave run.
			beyond();
		} catch (IctException e) {
			logger.error(e);
			if (locationEntry instanceof LocationEntryExt) {
				LocationEntryExt locationEntryExt = (LocationEntryExt)locationEntry;
				if (locationEntryExt.getExtDataMap() != null 
						&& locationEntryExt.get("smsOrder") != null) { 
					ISmsOrder smsOrder = (ISmsOrder)locationEntryExt.get("smsOrder");
					smsOrder.setStatus(-1);
					smsOrder.putData("locationEntry", locationEntryExt);
					smsOrder.execute();
				}
			}
		}
	}

	/**
	 * 超区域处理
	 * 
	 * @throws IctException
	 */
	private void beyond() throws IctException {
		// The bean is looked up on each run; when it is absent, the entry is left unprocessed.
		AbstractCommand beyondCommand = (AbstractCommand)BeanProvider.getBean(
				"beyondCommand");
		if (beyondCommand != null) {
			beyondCommand.doChain(locationEntry);
		} else {
			return;
		}
	}
	
	public int compareTo(BeyondThread o) {
		return 0;
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}	
}
