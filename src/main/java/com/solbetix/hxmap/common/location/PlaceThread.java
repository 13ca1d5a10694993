/*
 * Wraps one LocationEntry as a task that runs the placenameCommand chain on it. On IctException it
 * marks and executes the SMS order held in the entry's extra map, the same way LocationThread
 * does. All instances compare as equal.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.interpreter.AbstractCommand;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlaceThread implements Runnable, Comparable<PlaceThread> {

	private final static Log logger = LogFactory.getLog(PlaceThread.class);

	private LocationEntry locationEntry;

	public PlaceThread() {
		super();
	}

	public PlaceThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	public void run() {
		try {
			place();
		} catch (IctException e) {
			logger.error(e);
			if (locationEntry instanceof LocationEntryExt) {
				LocationEntryExt locationEntryExt = (LocationEntryExt) locationEntry;
				if (locationEntryExt.getExtDataMap() != null
						&& locationEntryExt.get("smsOrder") != null) {
					ISmsOrder smsOrder = (ISmsOrder) locationEntryExt
							.get("smsOrder");

					// 非法定位信息标志位
					smsOrder.setStatus(-1);
					smsOrder.putData("locationEntry", locationEntryExt);
					smsOrder.execute();
				}
			}
		}
	}

	/**
	 * If no placenameCommand bean is found, the entry is left untouched and no error is raised.
	 */
	private void place() throws IctException {
		AbstractCommand placenameCommand = (AbstractCommand) BeanProvider
				.getBean("placenameCommand");
		if (placenameCommand != null) {
			placenameCommand.doChain(locationEntry);
			return ;
		}
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	/**
	 * Returns 0 for every pair, so PlaceThreads in a priority queue get no order relative to one
	 * another.
	 */
	public int compareTo(PlaceThread o) {
		return 0;
	}
	
}
