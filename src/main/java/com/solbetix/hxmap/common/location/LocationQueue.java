/*
 * Runs location requests on a fixed-size thread pool whose waiting tasks sit in a shared priority
 * queue. When all threads are busy, the queued task with the lowest PRI, then the earliest-created
 * entry, starts next.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.core.param.ParamUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocationQueue extends Thread {

	private final static Log logger = LogFactory.getLog(LocationQueue.class);

	/**
	 * 定位任务队列
	 */
	public static PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<Runnable>();
	/**
	 * Core and maximum size both read LOCATION_POOL_SIZE from common.properties, defaulting to 5;
	 * the queue is unbounded, so extra tasks wait instead of growing the pool.
	 */
	private static ExecutorService executorService = new ThreadPoolExecutor(
			ParamUtil.getParamReader().getInteger("common.properties",
					"LOCATION_POOL_SIZE", 5),
			ParamUtil.getParamReader().getInteger("common.properties",
					"LOCATION_POOL_SIZE", 5), 0L, TimeUnit.MILLISECONDS, queue);

	public LocationQueue() {
		super();
	}

	public static void add(LocationEntry e) {
		try {
			executorService.execute(new LocationThread(e));
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error("定位出错！");
			logger.error(e);
		}
	}

	@Override
	public void run() {
	}
}
