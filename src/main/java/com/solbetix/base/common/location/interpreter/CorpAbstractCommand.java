/*
 * Same chain mechanism as AbstractCommand, but for CorpLocation objects: execute runs first, then
 * each child command's doChain in list order.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.exception.IctException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class CorpAbstractCommand implements CorpCommand {
	protected final Log logger = LogFactory.getLog(getClass());

	private List<CorpAbstractCommand> commands;

	/**
	 * A null or empty child list ends the walk, and an exception from any command stops the
	 * children not yet run.
	 */
	public void doChain(CorpLocation locationEntry) throws IctException {
		execute(locationEntry);

		if (commands != null && !commands.isEmpty()) {
			for (CorpAbstractCommand command : commands) {
				command.doChain(locationEntry);
			}
		}

	}

	public List<CorpAbstractCommand> getCommands() {
		return commands;
	}

	public void setCommands(List<CorpAbstractCommand> commands) {
		this.commands = commands;
	}

}
