/*
 * Lets a requesting thread block until a platform reply for its location number arrives.
 * waitLocationInfo registers the entry under its number and waits on the class monitor.
 * putLocationInfo, called from another thread, copies the reply fields into every entry registered
 * under the reply's owner and wakes all waiters. Both methods are static synchronized, so the map
 * and the entries are only touched while holding the class lock.
 */
package com.solbetix.base.util;

import com.solbetix.base.common.location.LocationEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 定位平台方式的定位请求缓存：请求按定位号码挂起，直到定位结果服务（locationPlatform 的 locationImpl）
 * 把平台对该号码的应答送回，或等待超时。
 */
public class LocationEntryCache {
	private static final Log logger = LogFactory.getLog(LocationEntryCache.class);

	/** 定位号码 -> 挂起的定位请求 */
	private static final Map<String, List<LocationEntry>> cache = new HashMap<String, List<LocationEntry>>();

	/**
	 * 平台送回的定位结果：交给按 owner 挂起的每个请求，并唤醒等待的线程。没有挂起的请求时只记日志。
	 */
	public static synchronized void putLocationInfo(LocationEntry locationInfo) {
		List<LocationEntry> entries = cache.get(locationInfo.getOwner());
		if (entries == null) {
			logger.info("没有等待平台应答的定位请求:" + locationInfo.getOwner());
			return;
		}
		for (LocationEntry locationEntry : entries) {
			// Looks entries up by owner while they are registered by location number, so a reply
			// reaches them only when the two strings are equal.
			locationEntry.setOwner(locationInfo.getOwner());
			locationEntry.setResponseTime(locationInfo.getResponseTime());
			locationEntry.setResponseStatus(locationInfo.getResponseStatus());
			locationEntry.setIsDisposed(locationInfo.getIsDisposed());
			locationEntry.setResponseNumber(locationInfo.getResponseNumber());
		}
		// notifyAll is needed because waiters for other numbers share this monitor; each one
		// checks its own responseStatus and sleeps again.
		LocationEntryCache.class.notifyAll();
	}

	/**
	 * 挂起定位请求，等待平台应答，最多 timeout 毫秒，然后取消挂起。
	 * 
	 * @return 平台已应答时为 true
	 */
	public static synchronized boolean waitLocationInfo(LocationEntry locationEntry, long timeout) {
		String num = locationEntry.getLocationNum();
		List<LocationEntry> entries = cache.get(num);
		if (entries == null) {
			entries = new ArrayList<LocationEntry>();
			cache.put(num, entries);
		}
		entries.add(locationEntry);
		long end = System.currentTimeMillis() + timeout;
		try {
			long left = timeout;
			// The loop absorbs spurious and unrelated wake-ups. For example, with timeout 5000, a
			// wake-up after 2000 waits about 3000 more.
			while (locationEntry.getResponseStatus() == null && left > 0) {
				LocationEntryCache.class.wait(left);
				left = end - System.currentTimeMillis();
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag and stops waiting; the result then shows whether a reply
			// came in.
			Thread.currentThread().interrupt();
		} finally {
			entries.remove(locationEntry);
			if (entries.isEmpty()) {
				cache.remove(num);
			}
		}
		// A reply whose responseStatus is null counts as no reply.
		return locationEntry.getResponseStatus() != null;
	}
}
