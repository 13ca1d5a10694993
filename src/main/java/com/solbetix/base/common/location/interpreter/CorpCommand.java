/*
 * A single step applied to a CorpLocation, chained through CorpAbstractCommand.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.exception.IctException;

public interface CorpCommand {

	void execute(CorpLocation locationEntry) throws IctException;

}
