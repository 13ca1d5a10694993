/*
 * Holds pending SMSEntry items in a static delay queue and drains them on one background thread,
 * which add starts the first time it is called. The thread blocks in take until an entry's delay
 * has expired, runs doLogic on it, then sleeps before the next pass.
 */
package com.solbetix.sms;

import com.solbetix.core.param.ParamUtil;

import java.util.concurrent.DelayQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMSQueue extends Thread {
	private static final Log logger = LogFactory.getLog(SMSQueue.class);
	private static boolean started = false;
	public static DelayQueue<SMSEntry> queue = new DelayQueue<SMSEntry>();
	
	public static void add(SMSEntry bean) {
		queue.add(bean);
		if (!isStarted()) {
			// 启动队列处理进程
			new SMSQueue().start();
			setStarted(true);
		}
	}
	
	@Override
	public void run() {
		while (true) {
			SMSEntry smsEntry = null;
			try {
				// 可处理队列中的消息
				if(!SMSQueue.queue.isEmpty()){
					smsEntry = SMSQueue.queue.take();
					smsEntry.doLogic();
				}
				// Re-read on each pass; 10 ms when the key is absent.
				Integer SMS_DELAY_MS = ParamUtil.getParamReader().getInteger("common.properties", "SMS_DELAY_MS", 10);
				Thread.sleep(SMS_DELAY_MS);// 默认10毫秒一次
			} catch (Exception e) {
				logger.error("发送消息出错！");
				logger.error(smsEntry);
				logger.error(e);
			}
		}
	}
	
	public static boolean isStarted() {
		return started;
	}

	public static void setStarted(boolean started) {
		SMSQueue.started = started;
	}
}
