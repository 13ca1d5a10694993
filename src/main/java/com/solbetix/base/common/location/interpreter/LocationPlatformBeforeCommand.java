package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.filter.Filter;
import com.solbetix.core.exception.IctException;

/**
 * MGC平台刚拿到位置信息后的处理
 */
public class LocationPlatformBeforeCommand extends AbstractCommand {

	private Filter gpsoneFilter;
	private Filter cellidFilter;

	/**
	 * Every constructor and method here throws java.lang.Error. A catch of Exception will not
	 * intercept it.
	 */
	public LocationPlatformBeforeCommand() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.solbetix.base.util.LocationEntryCache cannot be resolved\n\tLocationEntryCache cannot be resolved\n");
	}

	/**
	 * 对汇报来的位置信息的处理
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	
	/**
	 * 移动平台定位方式
	 */
	private void locationByPlatForm(LocationEntry locationEntry) 
		throws IctException{
		throw new Error("Unresolved compilation problem: \n\tLocationEntryCache cannot be resolved\n");
	}

	/**
	 * GPSONE Baseline定位
	 */
	private void locationByGPSoneBaseline(
	LocationEntry locationEntry) throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 *休眠
	 **@param	sleepTime 休眠时间
	 */
	@SuppressWarnings("unused")
	private void sleep(long sleepTime){
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * GPS定位方法
	 */
	private void locationByGps(LocationEntry locationEntry)
		throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}


	/**
	 * @return the gpsoneFilter
	 */
	public Filter getGpsoneFilter() {
		throw new Error("Unresolved compilation problem: \n");
	}


	/**
	 * @param gpsoneFilter the gpsoneFilter to set
	 */
	public void setGpsoneFilter(Filter gpsoneFilter) {
		throw new Error("Unresolved compilation problem: \n");
	}


	/**
	 * @return the cellidFilter
	 */
	public Filter getCellidFilter() {
		throw new Error("Unresolved compilation problem: \n");
	}


	/**
	 * @param cellidFilter the cellidFilter to set
	 */
	public void setCellidFilter(Filter cellidFilter) {
		throw new Error("Unresolved compilation problem: \n");
	}


	
}
