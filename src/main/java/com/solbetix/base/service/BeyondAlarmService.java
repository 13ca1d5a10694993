package com.solbetix.base.service;

import com.solbetix.core.exception.IctException;

/**
 * 超越业务服务接口
 * 
 */
public interface BeyondAlarmService {

	/**
	 * 保存定位超越警报
	 * 
	 * @param corporationId
	 * @param terminalId
	 * @param alarmType
	 * @param lineId
	 * @param longitude
	 * @param latitude
	 * @param lat
	 * @param lng
	 * @throws IctException
	 */
	void saveLocationAlarm(Integer corporationId,Integer terminalId,Integer alarmType,
			Integer lineId, String longitude, String latitude,Integer lat, Integer lng) throws IctException;
}
