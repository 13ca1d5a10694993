package com.solbetix.base.ws.sms.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote port implemented by SmsSendImpl; every send call may throw RemoteException.
 */
public interface SmsSend extends Remote {
	
	/**
	 * send 
	 * @param mobile 手机号码
	 * @param content 短信信息
	 * @param dcs 短信类型
	 * @param seqno 流水号
	 * @param smsId 已存在短信的id，大于0时直接发送该短信
	 * @return 验证失败时返回错误码，否则返回 success 或 failure
	 */
	public String send(String mobile, String content, String dcs, Integer seqno, Integer smsId) throws RemoteException;
}
