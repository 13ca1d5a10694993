/*
 * Constructing this command throws an Error, so no instance can be created or wired into a chain;
 * its execute also throws an Error and leaves the entry untouched.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

public class LocationServerBeforeCommand extends AbstractCommand {

	public LocationServerBeforeCommand() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.solbetix.hxmap.location cannot be resolved\n\tThe import com.solbetix.base.ws.locserver cannot be resolved\n\tLocationClient cannot be resolved to a type\n\tLocationClient cannot be resolved to a type\n\tRequestRetValBean cannot be resolved to a type\n");
	}

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		throw new Error("Unresolved compilation problems: \n\tLocationClient cannot be resolved to a type\n\tLocationClient cannot be resolved to a type\n\tRequestRetValBean cannot be resolved to a type\n");
	}

}
