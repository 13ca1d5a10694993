/*
 * For located entries (code "0") that have a terminal id, queues a LastLocationThread on the
 * shared "threadPoolTaskExecutor" bean.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LastLocationThread;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;

import org.springframework.core.task.TaskExecutor;

public class UpdateLastLocationInfoCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		if(!"0".equals(locationEntry.getLocCode()) || locationEntry.getTerminalId() == null) {
			return;
		}
		
		// The executor is looked up by bean name on each call rather than injected.
		TaskExecutor threadPoolTaskExecutor = (TaskExecutor)BeanProvider.getBean("threadPoolTaskExecutor");
		threadPoolTaskExecutor.execute(new LastLocationThread(locationEntry));
	}
}
