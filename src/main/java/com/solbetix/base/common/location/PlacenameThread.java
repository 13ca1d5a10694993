/*
 * Wraps one LocationEntry as a prioritised pool task. run calls place, and when that throws
 * IctException for an extended entry that carries an "smsOrder" value, run marks that order failed
 * and executes it with the entry attached. compareTo orders tasks by PRI and then by thisTime, so
 * a priority queue can rank them.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.exception.IctException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlacenameThread implements Runnable, Comparable<PlacenameThread> {
	private static final Log logger = LogFactory.getLog(LocationThread.class);

	private LocationEntry locationEntry;

	/**
	 * Leaves the entry null, so setLocationEntry must be called before run or compareTo.
	 */
	public PlacenameThread() {
	}

	public PlacenameThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	public void run( ) {
		try {
			place();
		} catch (IctException e) {
			logger.error(e);
			// Only extended entries that have an ext data map and an smsOrder value get the
			// failure callback; any other IctException is only logged.
			if(locationEntry instanceof LocationEntryExt){
				LocationEntryExt locationEntryExt = (LocationEntryExt)locationEntry;
				if(locationEntryExt.getExtDataMap() != null && locationEntryExt.get("smsOrder") != null){
					ISmsOrder smsOrder = (ISmsOrder)locationEntryExt.get("smsOrder");
					// Status -1 flags the order as failed before it is executed with the entry
					// attached.
					smsOrder.setStatus(-1);
					smsOrder.putData("locationEntry", locationEntryExt);
					smsOrder.execute();
				}
			}
		}
	}
	
	/**
	 * Declares the IctException that run's failure branch catches, although this body only logs
	 * the entry and sleeps for one second.
	 */
	protected void place() throws IctException {
		logger.debug(locationEntry.getLocationId()+"#定位类型="+locationEntry.getPRI()+"#getThisTime=" + getLocationEntry().getThisTime());
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sorts ascending by PRI and breaks ties by thisTime. In a PriorityBlockingQueue, an entry
	 * with PRI 1 is therefore taken before one with PRI 2, and at equal PRI the earlier thisTime
	 * goes first.
	 */
	public int compareTo(PlacenameThread o) {
		int c = getLocationEntry().getPRI().compareTo(o.getLocationEntry().getPRI());
		if(c==0){
			return getLocationEntry().getThisTime().compareTo(o.getLocationEntry().getThisTime());
		}else{
			return getLocationEntry().getPRI().compareTo(o.getLocationEntry().getPRI());
		}
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

}
