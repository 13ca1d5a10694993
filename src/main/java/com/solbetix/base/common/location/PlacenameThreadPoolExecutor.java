/*
 * ThreadPoolExecutor subclass that only forwards its five arguments to the superclass constructor
 * and adds no behaviour of its own.
 */
package com.solbetix.base.common.location;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 取地理位置的线程池
 */
public class PlacenameThreadPoolExecutor extends ThreadPoolExecutor {

	public PlacenameThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
	}
}
