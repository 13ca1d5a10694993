/*
 * Declares a location-checking command with GPSONE and CELLID filter properties and several
 * private locating methods. Its constructor and every one of its methods throw java.lang.Error, so
 * building an instance fails at once and none of its steps run.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.filter.Filter;
import com.solbetix.core.exception.IctException;

/**
 * 位置信息检测流程定义
 */
public class LocationCommand
	extends AbstractCommand {

	/**
	 * These filters have the same names as the ones in LocationPlatformBeforeCommand, where they
	 * decide whether a number may be located. Here they can only be reached through accessors that
	 * throw.
	 */
	private Filter gpsoneFilter;
	private Filter cellidFilter;

	/**
	 * java.lang.Error is not a subclass of Exception, so the catch (Exception) blocks used
	 * elsewhere in this package would not intercept it.
	 */
	public LocationCommand() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.solbetix.base.util.LocationEntryCache cannot be resolved\n\tLocationEntryCache cannot be resolved\n");
	}

	/**
	 * Any call reaches the Error before touching the entry, so the entry is left unchanged.
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 服务器侧单GPSONE定位
	 */
	private void locationByGPSOne(LocationEntry locationEntry) throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 服务器侧多GPSONE定位
	 */
	private void locationByGPSOneHy(LocationEntry locationEntry)
		throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 服务器侧多GPSONE定位失败后的单GPSONE定位
	 */
	private void locationByGPSOneThenLocationByGPSOneHy(
		LocationEntry locationEntry)
		throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * GPSONE定位失败后的GPSONE Baseline定位
	 */
	private void locationByGPSoneBaseline(LocationEntry locationEntry)
		throws IctException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 *休眠
	 **@param	sleepTime 休眠时间
	 */
	private void sleep(long sleepTime) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * GPSONE Baseline定位失败后的GPSONE定位
	 */
	private void locationByGPSOneThenGPSoneBaseline(LocationEntry locationEntry)
		throws IctException {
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
	 * GPSOne对卫定位方法
	 */
	private void locationByGPSoneIsag(LocationEntry locationEntry) 
		throws IctException{
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * GPSONE对卫定位失败后GPSONE Baseline定位
	 */
	private void locationByGPSOneIsagThenGPSoneBaseline(LocationEntry locationEntry) 
		throws IctException{
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * 移动平台定位方式
	 */
	@SuppressWarnings("unused")
	private void locationByPlatForm(LocationEntry locationEntry) 
		throws IctException{
		throw new Error("Unresolved compilation problem: \n\tLocationEntryCache cannot be resolved\n");
	}



	public Filter getGpsoneFilter() {
		throw new Error("Unresolved compilation problem: \n");
	}



	public void setGpsoneFilter(Filter gpsoneFilter) {
		throw new Error("Unresolved compilation problem: \n");
	}



	public Filter getCellidFilter() {
		throw new Error("Unresolved compilation problem: \n");
	}



	public void setCellidFilter(Filter cellidFilter) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
}
