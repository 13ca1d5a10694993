package com.solbetix.base.service;

import com.solbetix.base.common.location.ITerminal;
import com.solbetix.base.model.Alarm;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.base.model.Railings;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.core.exception.IctException;

import java.util.List;
import java.util.Map;

/**
 * Location storage, terminal lookups and alarm saving, on top of the generic ORM service.
 */
public interface LocationService extends com.solbetix.orm.ibatis.BaseService<Location>{
	/**
	 * 根据终端id，查询最新定位数据
	 * @param terminalIds :将需要查询的终端id,统一放到此list里
	 * @return
	 */
	List<Location> findInIds(List<Integer> terminalIds);


	/**
	 * 保存定位日志
	 * @param location
	 * @throws IctException
	 */
	void insertLocation(Location location) throws IctException;

	/** 
     * 功能描述：批量保存定位日志
     * @param locationList
     * @throws IctException    
     */
	void insertLocations(List<Location> locationList) throws IctException;
	
	void saveLocationRes(Location locationInfo) throws IctException;

	/** 
     * 功能描述：查询终端最新的有效地址 
     * @param terminalId
     * @return    
     */
	Location queryNewlyLocation(String terminalId,String destId);
	
	/**
	 * 根据线ID查询线相关信息
	 * @param lineId
	 * @return
	 */
	Railings queryRailingsById(Integer lineId);
	
	List<CoordinateSet> queryCoordinateSet(CoordinateSet cs);
	
	/** 
     * 功能描述：保存警报 
     * @param alarm
     * @throws IctException    
     */
	void insertAlarm(Alarm alarm) throws IctException;
	
	/** 
     * 功能描述：查询终端实体 
     * @param terminalId
     * @return    
     */
	TerminalExt queryTerminalById(Integer terminalId);
	
	/**
	 * Returns ITerminal values, unlike queryTerminalById, which returns TerminalExt.
	 */
	List<ITerminal> queryTerminalByIds(List<Integer> terminalIds);
	
	/** 
     * 功能描述：查询终端实体
     * @param locNum
     * @return    
     */
	Terminal queryTerminalByLocNum(String locNum);
	
	/**
	 * Returns a list, so one IMSI may match several terminals.
	 */
	List<Terminal> queryTerminalByImsi(String imsi);
	
	/** 
     * 功能描述：保存定位警报
     * @param terminalId
     * @param lineId
     * @param locNum
     * @param alarmType
     * @param registerType
     * @throws IctException    
     */
	void saveLocationAlarm(Integer terminalId, Integer lineId,String locNum,Integer alarmType,Integer registerType) 
			throws IctException;
	
	/** 
     * 功能描述：保存定位警报
     * @param terminalId
     * @param longitude
     * @param latitude
     * @param alarmType
     * @param registerType
     * @throws IctException    
     */
	void saveLocationAlarm(Integer terminalId,String longitude,String latitude,
			Integer alarmType,Integer registerType) throws IctException;

	/**
	 * 根据条件返回所有depcode为空的，并且终端不在逆地址编码黑名单中的所有定位日志
	 * @param condition
	 * @return
	 */
	List<Location> findAllNullPlaceName(Map condition);

	/**
	 * 保存地址信息
	 * @param baiduReverseGeoCodeBean
	 */
	void savePlaceName(ManRectifyBean baiduReverseGeoCodeBean) throws IctException;
	
	/**
	 * 修改最后定位信息
	 * @throws IctException 
	 */
	public void updateLastLocationInfo(Location location)throws IctException;
}
