/*
 * Does nothing itself; as a chain node, it only passes the entry on to its child commands.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

public class LocationServerAfterCommand extends AbstractCommand {

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
	}

}
