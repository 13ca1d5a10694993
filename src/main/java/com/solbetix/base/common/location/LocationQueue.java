/*
 * Feeds location requests to two fixed thread pools. The first call to add stores the entry in
 * locationEntryQueue, builds the pools and starts one dispatcher thread; later calls only store
 * the entry. run then takes entries in priority order, wraps each in a LocationThread and hands it
 * to the cellid pool or the main pool, pausing between hand-offs. The pools use the public queue
 * and queueCellid as their work queues, so the sizes of those queues show how many tasks are
 * waiting.
 */
package com.solbetix.base.common.location;

import com.solbetix.core.param.ParamUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 所有的需要定位的请求都要放入到定位队列中
 */
public class LocationQueue extends Thread {
	private static final Log logger = LogFactory.getLog(LocationQueue.class);
	private static boolean started = false;

    public static PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<Runnable>();
    public static PriorityBlockingQueue<Runnable> queueCellid = new PriorityBlockingQueue<Runnable>();

	public static PriorityBlockingQueue<LocationEntry> locationEntryQueue = new PriorityBlockingQueue<LocationEntry>();
	private static ExecutorService executorService;
	private static ExecutorService cellidExecutorService;

	public static void add(LocationEntry bean) {
		locationEntryQueue.add(bean);
		if (!started) {
			init();
			new LocationQueue().start();
			setStarted(true);
		}
	}

	public static int getQueueLength() {
		return queue.size();
	}

	public static int getlocationEntryQueueLength() {
		return locationEntryQueue.size();
	}

	public static int getqueueCellidLength() {
		return queueCellid.size();
	}

	public void run() {
		// Loops until the main pool is shut down. take blocks while no entry is waiting. Any
		// exception, interruption included, is logged and the loop carries on.
		while (executorService != null && !executorService.isShutdown()) {
			LocationEntry locationEntry = new LocationEntry();
			try {
				locationEntry = locationEntryQueue.take();
				if("3".equals(locationEntry.getMod())){
					logger.debug("加入粗定位队列size="+queueCellid.size());
					// execute places the LocationThread itself on the priority work queue, so the
					// task must stay Comparable. submit would wrap it in a FutureTask, which is
					// not Comparable.
					cellidExecutorService.execute(new LocationThread(locationEntry));					
				}else{
					logger.debug("加入精定位队列size="+queue.size());
					executorService.execute(new LocationThread(locationEntry));
				}
				Integer LOCATION_DELAY_MS = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_DELAY_MS", 40);
				// The delay is read on every pass. With the default of 40 ms, at most about 25
				// entries are dispatched per second.
				Thread.sleep(LOCATION_DELAY_MS);
			} catch (Exception e) {
				logger.error("定位出错！");
				logger.error(locationEntry);
			}
		}
	}

	public static void init() {
		int locationPoolSize = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_POOL_SIZE", 5);
		int cellidLocationPoolSize = ParamUtil.getParamReader().getInteger("common.properties", "LOCATION_POOL_SIZE_CELLID", locationPoolSize);
		// Core and maximum size are equal and the work queue is unbounded, so each pool keeps
		// exactly this many threads and never rejects a task.
		executorService = new ThreadPoolExecutor(locationPoolSize, locationPoolSize, 0, TimeUnit.MILLISECONDS, queue);
		cellidExecutorService = new ThreadPoolExecutor(cellidLocationPoolSize, cellidLocationPoolSize, 0, TimeUnit.MILLISECONDS, queueCellid);
	}

	public static boolean isStarted() {
		return started;
	}

	public static void setStarted(boolean started) {
		LocationQueue.started = started;
	}
}
