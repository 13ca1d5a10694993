/*
 * Single-step contract for the location chain: an implementation reads and updates the given
 * LocationEntry in place and may fail with an IctException.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

public interface Command {

	/**
	 * 执行操作
	 * 
	 * @param locationEntry
	 * @throws IctException
	 */
	public void execute(LocationEntry locationEntry) throws IctException;
}
