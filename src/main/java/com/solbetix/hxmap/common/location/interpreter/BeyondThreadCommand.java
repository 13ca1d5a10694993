/*
 * Hands a successfully located entry (code "0") to a thread pool as a BeyondThread task, so that
 * work runs outside the calling chain while the chain goes on.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.hxmap.common.location.BeyondThread;
import com.solbetix.hxmap.common.location.LocationEntry;

import org.springframework.core.task.TaskExecutor;

public class BeyondThreadCommand extends AbstractCommand {

	/**
	 * Set through the setter; when it is null, nothing is queued and only an error is logged.
	 */
	private TaskExecutor threadPoolTaskExecutor;

	public void execute(LocationEntry locationEntry) {
		// Any other code, null included, skips the task, because equals is called on the literal.
		if ("0".equals(locationEntry.getLocCode())) {
			if (threadPoolTaskExecutor != null) {
				threadPoolTaskExecutor.execute(new BeyondThread(locationEntry));
			} else {
				logger
						.error("未正确注入com.osource.base.common.location.interpreter.BeyondThreadCommand.threadPoolTaskExecutor");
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
