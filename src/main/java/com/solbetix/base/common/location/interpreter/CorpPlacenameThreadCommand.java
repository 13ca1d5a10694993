/*
 * Queues a place-name lookup (CorpPlaceThread) for a successfully located entry that has no place
 * name yet. Before each submission it logs the executor's queue size and pool size.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.CorpPlaceThread;
import com.solbetix.base.common.location.LocationEntry;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.task.TaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class CorpPlacenameThreadCommand extends AbstractCommand {

	/**
	 * This static field hides the inherited instance logger, so every logging call in this class
	 * uses it.
	 */
	private static final Log logger = LogFactory.getLog(CorpPlacenameThreadCommand.class);
	private TaskExecutor threadPoolTaskExecutor;

	@Override
	public void execute(LocationEntry locationEntry) {
		if ("0".equals(locationEntry.getLocCode())) {
			// A null or empty place name both count as missing; an entry that already has a name
			// is not queued.
			if (locationEntry.getPlacename() == null || "".equals(locationEntry.getPlacename())) {
				if (threadPoolTaskExecutor != null) {
					// These casts require the injected executor to be a Spring
					// ThreadPoolTaskExecutor; any other TaskExecutor makes them throw
					// ClassCastException.
					int queueSize = ((ThreadPoolTaskExecutor) threadPoolTaskExecutor).getThreadPoolExecutor().getQueue().size();
					logger.warn("1111111111111111            " + queueSize + "   " + Thread.currentThread().getName() + "  "
					        + ((ThreadPoolTaskExecutor) threadPoolTaskExecutor).getThreadPoolExecutor().getPoolSize());
					threadPoolTaskExecutor.execute(new CorpPlaceThread(locationEntry));
				} else {
					logger.error("未正确注入com.osource.base.common.location.interpreter.PlacenameThreadCommand.threadPoolTaskExecutor");
				}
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
