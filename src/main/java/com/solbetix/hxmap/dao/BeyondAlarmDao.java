package com.solbetix.hxmap.dao;

import com.solbetix.core.exception.IctException;

/** 
 * @ClassName: BeyondAlarmDao 
 * @Description: 组安全围栏设置
 */
public interface BeyondAlarmDao {

	/**
	 * 保存位置监控告警
	 * @param userId
	 * @param userType
	 * @param address
	 * @param status
	 * @param groupID 
	 * @throws IctException
	 */
	public void saveLocationAlarmtion(Integer userId, Integer userType,String address,
			Integer status,Integer groupID)throws IctException;
	/**
	 * 保存位置监控告警
	 * @param msisdn
	 * @param address
	 * @param status
	 * @throws IctException
	 */
	public  void saveLocationAlarmtion(Integer terminalId, String msisdn, String address,
			Integer status,Integer groupID)throws IctException;
}
