/*
 * For entries with location code "0", hands a PlaceThread built from the entry to an injected
 * TaskExecutor, leaving the work to that executor instead of the calling code.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.PlaceThread;

import org.springframework.core.task.TaskExecutor;

public class PlacenameThreadCommand extends AbstractCommand {

	/**
	 * Injected through the setter; if never set, located entries are only logged as an error and
	 * skipped.
	 */
	private TaskExecutor threadPoolTaskExecutor;
	
	public void execute(LocationEntry locationEntry) {
		if ("0".equals(locationEntry.getLocCode())) {
			if (threadPoolTaskExecutor != null) {
				threadPoolTaskExecutor.execute(new PlaceThread(locationEntry));
			} else {
				logger.error("未正确注入com.osource.base.common.location.interpreter.PlacenameThreadCommand.threadPoolTaskExecutor");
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
