/*
 * Uses the same arrangement as the base-line queue but with its own executor and queue, so
 * requests routed here by CorporationLocCenter never wait behind those in the other pool. Tasks
 * are CorpLocationThread instances ordered by their compareTo. CorpLocationThread's log reports
 * this queue's length as the fine-positioning size.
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

public class CorpGPSoneLocQueue extends Thread {
	
	private static final Log logger = LogFactory.getLog(CorpGPSoneLocQueue.class);
	
	/**
	 * It counts only tasks waiting for a thread; running tasks are not included.
	 */
	public static PriorityBlockingQueue<Runnable> queue
		= new PriorityBlockingQueue<Runnable>();
	
	/**
	 * Reads the same LOCATION_POOL_SIZE key (default 5) as the base-line pool, so each pool gets
	 * that many threads of its own.
	 */
	private static ExecutorService executorService = new ThreadPoolExecutor(
			ParamUtil.getParamReader().getInteger("common.properties", 
					"LOCATION_POOL_SIZE", 5).intValue(),
		    ParamUtil.getParamReader().getInteger("common.properties", 
		    		"LOCATION_POOL_SIZE", 5).intValue(),
			0,  TimeUnit.MILLISECONDS, queue);	
	
	@Override
	public void run() {
	}
	
	public static void add(CorpLocation bean) {
		try {		
			// Submission failures are logged together with the request and swallowed.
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
