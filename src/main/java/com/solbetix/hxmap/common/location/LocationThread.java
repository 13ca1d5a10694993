/*
 * Wraps one LocationEntry as a pool task that picks a command chain and runs it on the entry. The
 * chain depends on the LOCWAY setting and the entry's type. If a chain throws IctException and the
 * entry carries an SMS order in its extra map, that order is marked -1 and executed with the entry
 * attached. compareTo supplies the order used by the location pool's queue.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.hxmap.common.location.interpreter.AbstractCommand;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocationThread implements Runnable, Comparable<LocationThread> {

	private final static Log logger = LogFactory.getLog(LocationThread.class);

	private LocationEntry locationEntry;

	public LocationThread() {
		super();
	}

	public LocationThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	/**
	 * Only IctException is caught here; any other exception leaves run unhandled.
	 */
	public void run() {
		try {
			Location();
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
	 * With LOCWAY "1", a type "5" entry goes to GPSReprotCommand and any other entry to
	 * locationServerBeforeCommand. With any other LOCWAY, including the default "0", type "5"
	 * still goes to GPSReprotCommand and the rest go to locationCommand. A chain whose bean is
	 * null is skipped, and if both candidates are null nothing runs.
	 */
	protected void Location() throws IctException {
		
		AbstractCommand locationCommand = (AbstractCommand) BeanProvider
				.getBean("locationCommand");
		AbstractCommand reportCommand = (AbstractCommand) BeanProvider
		.getBean("GPSReprotCommand");
		AbstractCommand locationServerCommand = (AbstractCommand) BeanProvider
		.getBean("locationServerBeforeCommand");

		// 定位方式
		String locWay = ParamUtil.getParamReader().getProperty("common.properties",
					"LOCWAY", "0");
		if("1".equals(locWay)){
			//GPS上报定位
			if("5".equals(locationEntry.getType())&&reportCommand!=null){
				reportCommand.doChain(locationEntry);
				// Returning here keeps a reported entry from also running the server chain below.
				return ;
			}
			if (locationServerCommand != null) {
				locationServerCommand.doChain(locationEntry);
				return ;
			}
		}else{
			//GPS上报定位
			if("5".equals(locationEntry.getType())&&reportCommand!=null){
				reportCommand.doChain(locationEntry);
				return ;
			}
			if (locationCommand != null) {
				locationCommand.doChain(locationEntry);
				return ;
			}
		}
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	/**
	 * Same ordering as LocationEntry.compareTo, applied to the wrapped entries; both tasks must
	 * hold an entry.
	 */
	public int compareTo(LocationThread o) {
		int c = this.getLocationEntry().getPRI().compareTo(
				o.getLocationEntry().getPRI());
		if (c == 0) {
			return this.getLocationEntry().getThisTime().compareTo(
					o.getLocationEntry().getThisTime());
		} else {
			return this.getLocationEntry().getPRI().compareTo(
					o.getLocationEntry().getPRI());
		}
	}

	/**
	 * Runs one request synchronously on the calling thread with a sample entry, then prints the
	 * entry.
	 */
	public static void main(String[] args) throws Exception {
		LocationEntry l = new LocationEntry();
		l.setLocationId("-88888888");
		l.setLocationNum("13900000000");
		l.setMod("1");

		LocationThread t = new LocationThread(l);
		t.run();

		System.out.println(l);

	}
}
