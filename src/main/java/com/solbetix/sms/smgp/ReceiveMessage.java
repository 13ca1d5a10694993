/*
 * Runs a single background thread that drains received short messages in arrival order. It saves
 * each one through SMSService.saveReceive, then builds and executes an SMS order for it. Producers
 * call add, which appends under the shared lock and wakes the consumer.
 */
package com.solbetix.sms.smgp;

import com.solbetix.base.common.sms.order.SmsOrderManage;
import com.solbetix.base.service.SMSService;
import com.solbetix.core.BeanProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 用户接收短信类
 */
public class ReceiveMessage extends Thread {
	private static final Log logger = LogFactory.getLog(ReceiveMessage.class);

	private List queue = new ArrayList();

	private static ReceiveMessage receiveMessage = null;

	private static Object object = new Object();

	/**
	 * 取得类的实例
	 * @return ReceiveMessage实例
	 */
	public static ReceiveMessage getInstance() {
		// The same lock guards both singleton creation and the queue, and the thread is started
		// only once, on first access.
		synchronized (object) {
			if (receiveMessage == null) {
				receiveMessage = new ReceiveMessage();
				receiveMessage.start();
			}
			return receiveMessage;
		}
	}

	/*
	 * 构造器
	 */
	private ReceiveMessage() {
		super();
	}

	/**
	 * 将收到的消息添加到消息列表中
	 * @param message 短消息
	 */
	public void add(ShortMessage message) {
		synchronized (object) {
			queue.add(message);
			object.notifyAll();
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	public void run() {
		ShortMessage message = null;
		SMSService smsService = (SMSService) BeanProvider.getBean("smsService");
		while (true) {
			try {
				synchronized (object) {
					if (queue.isEmpty()) {
						// The one-second timeout makes the loop recheck the queue even when no
						// notify arrives.
						object.wait(1000);
						continue;
					} else {
						message = (ShortMessage) queue.remove(0);
					}
				}
				// Saving and ordering run outside the lock so that add is not blocked. If either
				// throws, the message is logged and dropped, and the loop goes on.
				smsService.saveReceive(message.getNum(), message.getMessage(),1);
				SmsOrderManage.creatSmsOrder(message.getNum(), message.getMessage(), null).execute();
			} catch (Exception e) {
				logger.error("Save message to db error!" + e.toString());
			}
		}
	}

}
