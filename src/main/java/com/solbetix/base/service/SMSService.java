package com.solbetix.base.service;

import com.solbetix.base.model.SMS;
import com.solbetix.core.exception.IctException;
import com.solbetix.sms.SMSEntry;

/**
 * Outgoing messages are saved from SMSEntry, not from the SMS model.
 */
public interface SMSService extends com.solbetix.orm.ibatis.BaseService<SMS>{

	/**
	 * 功能描述：保存下行非5再短信到数据库
	 * @param sms
	 * @throws IctException 
	 */
	void saveSent(SMSEntry sms) throws IctException;
	
	/**
	 * 功能描述：更新短信发送结果
	 * @param serialNo
	 * @param result
	 * @throws IctException 
	 */
	void updateSentResult(Integer serialNo,String result) throws IctException;
	
	/** 
     * 功能描述：更新短信发送结果
     * @param serialNo
     * @param result
     * @param clientMsgId
     * @throws IctException    
     */
	void updateSentResult(Integer serialNo,String result,String clientMsgId) throws IctException;

	/** 
     * 功能描述：保存上行短信到数据库，为跟踪上行的发送情况
     * @param senderNo
     * @param content
     * @param callResult
     * @throws IctException    
     */
	void saveReceive(String senderNo, String content, Integer callResult)
			throws IctException;

	/** 
     * 功能描述：查询上行总额
     * @return
     * @throws IctException    
     */
	public long queryUPTotal() throws IctException;
}
