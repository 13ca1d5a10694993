package com.solbetix.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.base.common.location.LocationEntry;

import java.util.Date;

import org.junit.Test;

public class LocationEntryCacheTest {

	private static LocationEntry request(String num) {
		LocationEntry entry = new LocationEntry();
		entry.setLocationNum(num);
		return entry;
	}

	private static void pushLater(final String owner, final String status) {
		new Thread() {
			public void run() {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					return;
				}
				LocationEntry result = new LocationEntry();
				result.setOwner(owner);
				result.setResponseStatus(status);
				result.setResponseTime(new Date());
				result.setIsDisposed(3);
				LocationEntryCache.putLocationInfo(result);
			}
		}.start();
	}

	@Test
	public void aParkedRequestGetsThePlatformResultForItsNumber() {
		LocationEntry entry = request("13300000001");
		pushLater("13300000001", "06000");
		assertTrue(LocationEntryCache.waitLocationInfo(entry, 5000));
		assertEquals("06000", entry.getResponseStatus());
		assertEquals(Integer.valueOf(3), entry.getIsDisposed());
	}

	@Test
	public void aResultForAnotherNumberLeavesTheRequestToTimeOut() {
		LocationEntry entry = request("13300000002");
		pushLater("13300000003", "00000");
		assertFalse(LocationEntryCache.waitLocationInfo(entry, 1500));
		assertNull(entry.getResponseStatus());
	}
}
