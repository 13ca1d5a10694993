package com.solbetix.base.ws.sms;

/**
 * Same send signature as the service SmsSend, but it declares no RemoteException.
 */
public interface SmsSend {
	
	/**
	 * send 
	 * @param mobile 手机号码
	 * @param content 短信信息
	 * @param dcs 短信类型
	 * @param seqno 流水号
	 * @param smsId 短信id
	 * @return 发送结果
	 */
	public String send(String mobile, String content, String dcs, Integer seqno, Integer smsId);
}
