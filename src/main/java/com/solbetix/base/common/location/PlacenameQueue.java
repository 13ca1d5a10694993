/*
 * Hands location entries to a shared, lazily created worker pool whose backlog is a priority
 * queue, so waiting PlacenameThread tasks are ranked by their compareTo rather than by arrival
 * order. add creates the pool on first use, wraps each entry and submits it; shutdown and
 * getQueueLength act on the same static state.
 */
package com.solbetix.base.common.location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlacenameQueue {
	private static final Log logger = LogFactory.getLog(LocationQueue.class);
	
	/**
	 * PriorityBlockingQueue orders its elements by natural ordering, so every task put in it must
	 * be Comparable, which PlacenameThread provides.
	 */
	public static PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<Runnable>();
	private static ExecutorService executorService;
	
    private static void init(){
    	int corePoolSize = 5;
		int maximumPoolSize = 10;
    	executorService = new PlacenameThreadPoolExecutor(
        		corePoolSize, 
        		maximumPoolSize, 
        		0L, 
        		TimeUnit.MILLISECONDS, 
        		queue);
    	logger.info("初始化地理位置线程池:corePoolSize=" + corePoolSize + ";maximumPoolSize=" + maximumPoolSize);
	}
    
    /**
     * Submission errors are logged together with the entry and not rethrown, so a rejected entry
     * is dropped.
     */
    public static void add(LocationEntry bean){
    	if(executorService == null)init();
		try{
			executorService.execute(new PlacenameThread(bean));
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("取位置出错！");
			logger.error(bean);
		}
	}
	
	/**
	 * Precondition: add must have run at least once, because the executor only exists after init.
	 */
	public static void shutdown(){
		executorService.shutdown();
	}

	/**
	 * Counts only the tasks still held in the queue.
	 */
	public static int getQueueLength(){
		return queue.size();
	}
	
}
