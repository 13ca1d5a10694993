/*
 * Runs CorpLocationThread tasks on a fixed-size pool whose waiting tasks sit in a shared,
 * unbounded priority queue. The queued request with the least compareTo value, the earliest
 * currentTime, starts next. getQueueLength exposes the backlog to the log in CorpLocationThread.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.param.ParamUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CorpBaseLineLocQueue extends Thread {

	private static final Log logger = LogFactory.getLog(CorpBaseLineLocQueue.class);
	
	/**
	 * It is public so its size can be read; it holds tasks waiting for a thread, not those already
	 * running.
	 */
	public static PriorityBlockingQueue<Runnable> queue
		= new PriorityBlockingQueue<Runnable>();
	
	/**
	 * Core and maximum size are both LOCATION_POOL_SIZE from common.properties (5 if unset), so
	 * the pool stays at that size and extra tasks wait in the queue; the zero keep-alive has no
	 * effect.
	 */
	private static ExecutorService executorService = new ThreadPoolExecutor(
			ParamUtil.getParamReader().getInteger("common.properties", 
					"LOCATION_POOL_SIZE", 5).intValue(),
			ParamUtil.getParamReader().getInteger("common.properties", 
					"LOCATION_POOL_SIZE", 5).intValue(),
			0,  TimeUnit.MILLISECONDS, queue);
	
	public void run() {
	}
	
	public static void add(CorpLocation bean) {
		try {		
			// Any exception from submission, including one from comparing the new task with queued
			// ones, is logged with the bean instead of reaching the caller.
			executorService.execute(new CorpLocationThread(bean));
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("定位出错！");
			logger.error(bean);
		}
	}
	
	public static int getQueueLength() {
		return queue.size();
	}
}
