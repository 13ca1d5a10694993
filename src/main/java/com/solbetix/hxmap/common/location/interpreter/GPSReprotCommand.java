/*
 * Marks an entry as a GPS report that has already succeeded: code "0" lets the later commands that
 * check for "0" act on it, the radius is emptied and the position source is set to 0.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

public class GPSReprotCommand extends AbstractCommand {

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		locationEntry.setLocCode("0");
		locationEntry.setRadius("");
		locationEntry.setPosour(0);
	}

}
