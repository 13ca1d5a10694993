/*
 * Looks up a place name for an entry by passing it to the placenameCommand chain, and does nothing
 * if that bean is absent. An IctException gets the same handling as in LocationThread: an extended
 * entry's "smsOrder" is given status -1 and the entry, and executed.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.location.interpreter.AbstractCommand;
import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 地名线程类,把队列中的消息取出,并取得地名
 *
 */
public class PlaceThread implements Runnable, Comparable<PlaceThread> {
	private static final Log logger = LogFactory.getLog(PlaceThread.class);
	private LocationEntry locationEntry;

	public PlaceThread() {
	}

	public PlaceThread(LocationEntry locationEntry){
		this.locationEntry = locationEntry;
	}

	public void run() {
		try {
			place();
		} catch (IctException e) {
			logger.error(e);
			if (locationEntry instanceof LocationEntryExt) {
				LocationEntryExt locationEntryExt = (LocationEntryExt) locationEntry;
				if (locationEntryExt.getExtDataMap()!=null &&locationEntryExt.get("smsOrder") != null){
					ISmsOrder smsOrder =(ISmsOrder) locationEntryExt.get("smsOrder");
					smsOrder.setStatus(-1);
					smsOrder.putData("locationEntry",locationEntryExt);
					smsOrder.execute();
				}
			}
		}
	}

	/**
	 * 通过经纬度取得地名
	 */
	private void place() throws IctException {
		AbstractCommand placenameCommand = (AbstractCommand) BeanProvider.getBean("placenameCommand");
		if (placenameCommand != null) {
			placenameCommand.doChain(locationEntry);
			return;
		}
	}

	/**
	 * Every pair compares equal, so in a priority queue these tasks come out in no defined order
	 * rather than by the entry's PRI.
	 */
	public int compareTo(PlaceThread o) {
		return 0;
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

}
