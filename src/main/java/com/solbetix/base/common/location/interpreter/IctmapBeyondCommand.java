/*
 * Checks a successful fix against the geofence linked to its entry and records an alarm when the
 * fence rule is broken. A type "1" fence raises alarm type "1" when the point is outside it, and a
 * type "2" fence raises alarm type "2" when the point is inside it. These values match
 * OutAlarmCommand and InAlarmCommand. execute screens the entry, beyond loads the fence and its
 * vertex list, isInRailings runs the point-in-polygon test through PointManager, and disposalAlarm
 * inserts the Alarm row.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.Point;
import com.solbetix.base.common.PointManager;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.model.Alarm;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.base.model.Railings;
import com.solbetix.base.service.AlarmService;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;

import java.util.ArrayList;
import java.util.List;

/**
 * 越界处理
 * 
 */
public class IctmapBeyondCommand extends AbstractCommand {

	/**入界报警命令*/
	private Command inAlarmCommand;
	/**越界报警命令*/
	private Command outAlarmCommand;
	/**
	 * 判断越界，并进行相关处理
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		// Any locCode other than "0" ends the command silently, with no fence check.
		if("0".equals(locationEntry.getLocCode())){
			Integer railingsId=(locationEntry.getRailingsId());
			if(railingsId==null){ //没有围栏信息
				logger.debug("---------------[ ! ]没有围栏-------------------");
				return;
			}
			if(!isleave()){
				logger.debug("---------------判断越界开始-------------------");
				beyond(locationEntry);
			}
			else{
				logger.debug("---------------[ ! ]用户请假!-------------------");
			}
			logger.debug("---------------判断越界结束-------------------");
		}
	}
	/**判断是否已经请假*/
	private boolean isleave(){
		return false;
	}
	/**
	 *  判断越界，并进行相关处理
	 * 	@param	locationEntry
	 * 	@throws	IctException
	 */
	protected void beyond(LocationEntry locationEntry) throws IctException {
		LocationService locationService=(LocationService)BeanProvider.getBean("locationService");
		// An id that matches no fence ends processing with a debug log and no alarm.
		Railings railings=locationService.queryRailingsById(locationEntry.getRailingsId());
		if(railings==null){//没有围栏信息
			logger.debug("---------------[ ! ]错误的围栏编号!-------------------");
			return; 
		}
		CoordinateSet coordinateSet=new CoordinateSet();
		coordinateSet.setRailingsId(railings.getId());
		List<CoordinateSet> coordinateSets=null;
		// The vertices are fetched by fence id alone, in the order the service returns them, and
		// that order defines the polygon.
		coordinateSets=locationService.queryCoordinateSet(coordinateSet);
		if(coordinateSets.size()>0){
			// Any fence type other than "1" or "2" is logged and skipped.
			if("1".equals(railings.getType())){
				if(!isInRailings(locationEntry, coordinateSets)){
					disposalAlarm(locationEntry, locationService,"1");
				}
			}else if("2".equals(railings.getType())){
				if(isInRailings(locationEntry, coordinateSets)){
					disposalAlarm(locationEntry, locationService,"2");
				}
			}else{//error
				logger.debug("---------------[ ! ]错误的围栏类型!-------------------");
				return;
			}
		}else{
			logger.debug("---------------[ ! ]围栏坐标集不存在!-------------------");
		}
	}
	/**
	 * 点位置是否在围栏内
	 * @param locationEntry
	 * @param coordinateSets
	 * @return
	 */
	protected boolean isInRailings(LocationEntry locationEntry,List<CoordinateSet> coordinateSets){
		// Both the fix and the vertices use x for longitude and y for latitude, so the two sets of
		// axes match. A null rectified coordinate throws NullPointerException.
		Point point=new Point();
		point.setX(locationEntry.getRectifyLong().doubleValue());
		point.setY(locationEntry.getRectifyLat().doubleValue());		
		//将点集转换为集合
		List<Point> pointList=new ArrayList<Point>();
		for (CoordinateSet coordinateSet : coordinateSets) {	
			Point p=new Point();
			p.setX(coordinateSet.getLongitude().doubleValue());
			p.setY(coordinateSet.getLatitude().doubleValue());
			pointList.add(p);
		}
		//判断点是否在闭合曲线中
		return PointManager.isPointInPolygon(point,pointList);
	}
	/**
	 * 产生报警
	 * @param locationEntry
	 * @param locationService
	 * @param alarmType
	 */
	protected void disposalAlarm(LocationEntry locationEntry,LocationService locationService, String alarmType){
		// Every failure here, including the bean lookup, the terminal lookup and the insert, is
		// caught and logged, so a failed alarm never reaches execute's caller.
		try{
			AlarmService alarmservice=(AlarmService)BeanProvider.getBean("alarmservice");
			
			Integer deptId=locationEntry.getDeptId();
 			// When the entry has no department, the department of the entry's terminal is used
 			// instead.
 			if(deptId==null){
 				deptId=locationService.queryTerminalById(locationEntry.getTerminalId()).getDeptId();
 			}
		 
			Alarm alarm=new Alarm();
			alarm.setId(IDgenerator.gettNextID("TB_ALARM"));
			alarm.setLocationId(locationEntry.getLocationId());
			// New alarms always start with confirm status "0".
			alarm.setConfirmStatus("0");//未确认
			alarm.setType(alarmType);
			alarm.setDeptId(deptId);
			alarm.setInsertId(locationEntry.getInsertId());
			alarmservice.insert(alarm);
		}catch(Exception e){
			logger.error("保存警报信息失败！");
			logger.error(e);
			e.printStackTrace();
		}
	}
	public Command getInAlarmCommand() {
		return inAlarmCommand;
	}
	public void setInAlarmCommand(Command inAlarmCommand) {
		this.inAlarmCommand = inAlarmCommand;
	}
	public Command getOutAlarmCommand() {
		return outAlarmCommand;
	}
	public void setOutAlarmCommand(Command outAlarmCommand) {
		this.outAlarmCommand = outAlarmCommand;
	}
}
