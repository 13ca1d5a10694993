/*
 * A single step applied to a LocationEntry, chained through AbstractCommand.doChain.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;

public interface Command {

	void execute(LocationEntry locationEntry) throws IctException;

}
