/*
 * Runs one location request by choosing a command chain and passing the entry to it; the chosen
 * chain does the work and fills in the entry. The chain depends on LOCWAY in common.properties
 * (default "0") and on the entry's type. An IctException from the chain is logged. If the entry is
 * an extended entry carrying an "smsOrder", that order is then given status -1 and the entry, and
 * executed so it can respond to the failure. compareTo lets the pool's priority queue order these
 * tasks the same way LocationEntry orders entries.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.location.interpreter.AbstractCommand;
import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 定位线程类,把定位队列中的消息取出定位
 */
public class LocationThread implements Runnable, Comparable<LocationThread> {
	private static final Log logger = LogFactory.getLog(LocationThread.class);
	private LocationEntry locationEntry;

	public LocationThread() {
	}

	public LocationThread(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	public void run() {
		try {
			// Only IctException is caught here. Runtime exceptions escape to the pool thread that
			// runs the task.
			Location();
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
	 * 进行定位
	 */
	protected void Location() throws IctException {
		// All four beans are fetched up front, whatever the branch. Each is null-checked, and a
		// branch whose bean is missing simply returns and leaves the entry unchanged.
		AbstractCommand locationCommand = (AbstractCommand) BeanProvider.getBean("locationCommand");
        AbstractCommand reportCommand = (AbstractCommand) BeanProvider.getBean("GPSReprotCommand");
        AbstractCommand locationServerCommand = (AbstractCommand) BeanProvider.getBean("locationServerBeforeCommand");
        AbstractCommand locationPlatformCommand = (AbstractCommand) BeanProvider.getBean("locationPlatformBeforeCommand");

		String locWay = ParamUtil.getParamReader().getProperty("common.properties", "LOCWAY", "0");

		// 获取定位的方式
		// 0 直接定位
		// 1 经过定位服务器
		// 2 经过定位平台
		if ("1".equals(locWay)) {            
            // Type "5" takes the report chain under every LOCWAY setting, as long as that bean
            // exists. Otherwise it falls through to the chain for the chosen way.
            if ("5".equals(locationEntry.getType()) && reportCommand != null) {
                reportCommand.doChain(locationEntry);
                return;
            }else if (locationServerCommand != null) {
                locationServerCommand.doChain(locationEntry);
                return;
            }
		} else if ("2".equals(locWay)) {           
            if ("5".equals(locationEntry.getType()) && reportCommand != null) {
                reportCommand.doChain(locationEntry);
                return;
            }else if (locationPlatformCommand != null) {
                locationPlatformCommand.doChain(locationEntry);
                return;
            }
		} else {		
            // Any LOCWAY other than "1" or "2", not only "0", ends up here and uses the direct
            // locationCommand.
            if ("5".equals(locationEntry.getType()) && reportCommand != null) {
                reportCommand.doChain(locationEntry);
                return;
            }else if (locationCommand != null) {
                locationCommand.doChain(locationEntry);
                return;
            }
		}
	}

	/**
	 * Orders by the wrapped entries: lower PRI first, then earlier creation. A LocationThread with
	 * no entry throws NullPointerException here.
	 */
	public int compareTo(LocationThread que) {
		int c = this.getLocationEntry().getPRI().compareTo(que.getLocationEntry().getPRI());
		if (c == 0) {
			return this.getLocationEntry().getThisTime().compareTo(que.getLocationEntry().getThisTime());
		} else {
			return this.getLocationEntry().getPRI().compareTo(que.getLocationEntry().getPRI());
		}
	}

	public LocationEntry getLocationEntry() {
		return locationEntry;
	}

	public void setLocationEntry(LocationEntry locationEntry) {
		this.locationEntry = locationEntry;
	}

	/**
	 * Runs a single sample request on the calling thread, bypassing the queue, then prints the
	 * entry to show what the chain filled in.
	 */
	public static void main(String[] args) throws Exception {
		LocationEntry locationEntry = new LocationEntry();
		locationEntry.setLocationId(-88888888);
		locationEntry.setLocationNum("13900000000");
		locationEntry.setMod("1");
		LocationThread l = new LocationThread(locationEntry);
		l.run();
		System.out.println(locationEntry);
	}
}
