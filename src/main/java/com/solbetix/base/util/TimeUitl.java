package com.solbetix.base.util;

import com.solbetix.core.exception.IctException;

/**
 * <pre>
 * program name:TimeUitl
 * Class overview:Get the next start time of the program process.
 * </pre>
 * 
 */
public class TimeUitl {
	
	/**
	 * These fields are public but are changed through the synchronized setters. Go through those
	 * setters so that reads and writes are ordered.
	 */
	public static long googleStartTime = 0;
	public static int placenameTimeoutCount = 0;
	
	/**
	 * get the start time of the google API
	 * @throws IctException 
	 */
	public static long getGoogleStartTime() throws IctException {
		return setGoogleStartTime(-1);
	}
	
	/**
	 * reset start time of the google API
	 */
	public static long resetGoogleStartTime() {
		return setGoogleStartTime(0);
	}
	
	/**
	 * t is a command as well as a value: 0 resets, -1 only reads, and any other value is stored.
	 */
	public synchronized static long setGoogleStartTime(long t) {
		if (t == 0) {
			googleStartTime = 0;
		} else if (t != -1) {
			googleStartTime = t;
		}
		return googleStartTime;
	} 
	
	/**
	 * get the count of the placename timeout count
	 * @throws IctException 
	 */
	public static long getplacenameTimeoutCount() throws IctException {
		return setplacenameTimeoutCount(-1);
	}
	
	/**
	 * add the count of the placename timeout count
	 */
	public static long placenameTimeoutCountAdd() {
		return setplacenameTimeoutCount(1);
	}
	
	/**
	 * reset the count of the placename timeout count
	 */
	public static long resetplacenameTimeoutCount() {
		return setplacenameTimeoutCount(0);
	}
	
	/**
	 * update or get the count of the placename timeout count
	 * @param t 1 is add the count, 0 is reset the count, -1 is get the count.
	 */
	public synchronized static long setplacenameTimeoutCount(int t) {
		// Any t other than 1 or 0 only reads the count. The int count widens to the long return.
		if(t == 1)
			placenameTimeoutCount ++;
		else if (t == 0)
			placenameTimeoutCount = 0;
		return placenameTimeoutCount;
	} 
}
