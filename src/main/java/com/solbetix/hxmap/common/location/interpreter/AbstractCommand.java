/*
 * Lets location commands form a tree that all work on one shared LocationEntry: doChain runs this
 * node's execute, then each child's doChain in list order, so every step sees the changes made by
 * the steps before it.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractCommand implements Command {
	protected final Log logger = LogFactory.getLog(getClass());
	
	
	private List<AbstractCommand> commands;

	/**
	 * Depth-first: a child's whole subtree finishes before its next sibling starts. A null or
	 * empty list runs only this node, and an IctException from any execute stops every command not
	 * yet run.
	 */
	public void doChain(LocationEntry locationEntry) throws IctException {
		execute(locationEntry);
		if (commands != null && !commands.isEmpty()) {
			Iterator<AbstractCommand> iterator = commands.iterator();
			while (iterator.hasNext()) {
				AbstractCommand cmd = (AbstractCommand) iterator.next();
				cmd.doChain(locationEntry);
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
