/*
 * Hands a successfully located entry (locCode "0") to a BeyondThread on the injected executor, so
 * that work runs off the calling thread and the chain continues without waiting for it.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.BeyondThread;
import com.solbetix.base.common.location.LocationEntry;

import org.springframework.core.task.TaskExecutor;

public class BeyondThreadCommand extends AbstractCommand {

	private TaskExecutor threadPoolTaskExecutor;

	public void execute(LocationEntry locationEntry) {
		if ("0".equals(locationEntry.getLocCode())) {
			// Without an injected executor, the entry is skipped and only an error is logged.
			if (threadPoolTaskExecutor != null) {
				threadPoolTaskExecutor.execute(new BeyondThread(locationEntry));
			} else {
				logger.error("未正确注入" + BeyondThreadCommand.class.getName() + ".threadPoolTaskExecutor");
			}
		}
	}

	public TaskExecutor getThreadPoolTaskExecutor() {
		return threadPoolTaskExecutor;
	}

	public void setThreadPoolTaskExecutor(TaskExecutor threadPoolTaskExecutor) {
		this.threadPoolTaskExecutor = threadPoolTaskExecutor;
	}

}
