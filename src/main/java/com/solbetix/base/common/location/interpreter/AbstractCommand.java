/*
 * Base of the LocationEntry command chain: each command runs its own execute and then hands the
 * same entry to its child commands.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractCommand implements Command {
	protected final Log logger = LogFactory.getLog(getClass());

	private List<AbstractCommand> commands;

	/**
	 * Runs execute first, then each child's doChain in list order, depth first. A null or empty
	 * list ends the walk, and an exception stops the children not yet run.
	 */
	public void doChain(LocationEntry locationEntry) throws IctException {
		execute(locationEntry);

		if (commands != null && !commands.isEmpty()) {
			for (AbstractCommand command : commands) {
				command.doChain(locationEntry);
			}
		}

	}

	public List<AbstractCommand> getCommands() {
		return commands;
	}

	public void setCommands(List<AbstractCommand> commands) {
		this.commands = commands;
	}

}
