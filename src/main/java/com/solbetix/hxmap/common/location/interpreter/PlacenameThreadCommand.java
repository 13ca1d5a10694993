/*
 * Queues a PlaceThread task on a thread pool for entries that were located successfully (code "0")
 * but still have no name, so the chain does not wait for the lookup; the task is handed the same
 * entry object.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.hxmap.common.location.LocationEntry;
import com.solbetix.hxmap.common.location.PlaceThread;

import org.springframework.core.task.TaskExecutor;

public class PlacenameThreadCommand extends AbstractCommand {
	private TaskExecutor threadPoolTaskExecutor;

	public void execute(LocationEntry locationEntry) {
		if ("0".equals(locationEntry.getLocCode())
				&& (locationEntry.getPlacename() == null || ""
						.equals(locationEntry.getPlacename()))) {
			// Without an injected executor, the lookup is dropped and only an error is logged.
			if (threadPoolTaskExecutor != null) {
				threadPoolTaskExecutor.execute(new PlaceThread(locationEntry));
			} else {
				logger
						.error("未正确注入com.osource.base.common.location.interpreter.PlacenameThreadCommand.threadPoolTaskExecutor");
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
