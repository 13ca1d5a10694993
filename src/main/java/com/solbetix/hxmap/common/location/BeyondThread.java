/*
 * Task that passes one location entry through the "beyondCommand" chain taken from the bean
 * provider. If the chain throws IctException and the entry is a LocationEntryExt holding an
 * "smsOrder", that order is given status -1, handed the entry and executed. compareTo returns 0
 * for every pair, so all tasks rank the same when they are ordered.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.interpreter.AbstractCommand;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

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
			// Only IctException is handled; runtime exceptions leave run unchanged.
			beyond();
		} catch (IctException e) {
			logger.error(e);
			if (locationEntry instanceof LocationEntryExt) {
				LocationEntryExt locationEntryExt = (LocationEntryExt) locationEntry;
				// Plain LocationEntry objects, or entries without a data map or an smsOrder, are
				// only logged.
				if (locationEntryExt.getExtDataMap() != null && locationEntryExt.get("smsOrder") != null) {
					ISmsOrder smsOrder  = (ISmsOrder) locationEntryExt.get("smsOrder");
					smsOrder.setStatus(-1);
					smsOrder.putData("locationEntry", locationEntryExt);
					smsOrder.execute(); // 超出边界进行消息执行
				}
			}
		}
	}
	
	private void beyond() throws IctException {
		AbstractCommand beyondCommand = (AbstractCommand) BeanProvider.getBean("beyondCommand");
		// If the lookup yields null, the entry is skipped without any error.
		if (beyondCommand != null) {
			beyondCommand.doChain(locationEntry);
		}
	}

	public int compareTo(BeyondThread o) {
		// Every pair compares equal.
		return 0;
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

}
