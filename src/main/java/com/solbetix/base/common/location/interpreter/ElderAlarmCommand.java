/*
 * For extended entries that carry the "elderInfo" terminal settings, checks whether the alarm
 * period, counted in days from the last alarm clear, has run out. If it has, the command loads the
 * terminal's successful fixes since that clear. It records an alarm when any of those fixes lies
 * farther than the offset radius from their average position. Any other entry type returns without
 * doing anything.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.LocationEntryExt;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.util.MapUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;

public class ElderAlarmCommand extends AbstractCommand {
	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		// Work goes ahead only when the entry is a LocationEntryExt, its ext map is non-null and
		// it holds an "elderInfo" value.
		if(locationEntry instanceof LocationEntryExt){
			LocationEntryExt locationEntryExt=(LocationEntryExt)locationEntry;
			if(locationEntryExt.getExtDataMap()!=null){
				if(locationEntryExt.get("elderInfo")!=null){
					TerminalExt terminalExt=(TerminalExt)locationEntryExt.get("elderInfo");
					Date laseAlarmClearDate=terminalExt.getAlarmClearDate();
					Integer alarmLimit=terminalExt.getAlarmLimit();
					java.lang.Double alarmOffsetRadius=terminalExt.getAlarmOffsetRadius();
					// The due date is the last clear date plus alarmLimit days, for example three
					// days after the clear when alarmLimit is 3. A null clear date or a null limit
					// makes this line throw.
					Date alarmDueDate=DateUtils.addDays(laseAlarmClearDate, alarmLimit);
					// The check runs only when the due date is strictly before now.
					if(alarmDueDate.compareTo(new Date())<0){//超过报警期限后检查位置是否偏移
						LocationService locationService= (LocationService)BeanProvider.getBean("locationService");
						// The terminal's own successful fixes since the last alarm clear.
						Map condition = new HashMap();
						condition.put("terminalId", locationEntry.getTerminalId());
						// "0" is the success code that other commands in this package set and
						// test, so only successful fixes count.
						condition.put("locCode", "0");
						condition.put("beginDate", laseAlarmClearDate);
						List<Location> locList = locationService.findByCondition(
								condition
								);
						if (isPositionChanged(locList,alarmOffsetRadius)) {
							// The alarm is saved against this entry's location id and railings
							// with type "0".
							locationService.saveLocationAlarm(locationEntry.getLocationId(), locationEntry.getRailings(), "0",
									locationEntry.getDeptId(), locationEntry.getInsertId());
						}
					}
				}
			}
		}else{
			return;
		}
	}
	
	/**
	 * 判断位置信息是否偏差大于设定值：alarmOffsetRadius
	 * @return
	 */
	private Boolean isPositionChanged(
			List<Location> locInfoList,
			Double alarmOffsetRadius){
		// A null or empty list returns false, so no fixes means no alarm.
		if(locInfoList!=null){
			if(locInfoList.size()>0){
				// The centre is the plain average of the rectified coordinates. For example,
				// latitudes 30.0 and 30.2 give a centre latitude of 30.1.
				Double centerLat=0D,centerLng=0D;
				Location locInfo;
				Double distance;
				int listsize=locInfoList.size();
				for (Location loc:locInfoList) {
					centerLat+=loc.getRectifyLat().doubleValue();//以整个列表的中心位置作为这些列表的位置中心点
					centerLng+=loc.getRectifyLong().doubleValue();
				}
				centerLat/=listsize;
				centerLng/=listsize;
				for (int i = 0; i < listsize; i++) {
					locInfo=locInfoList.get(i);
					distance=MapUtil.getDistance(centerLat,centerLng, 
							locInfo.getRectifyLat().doubleValue(),
							locInfo.getRectifyLong().doubleValue());
					// The distance is multiplied by 1000 before the comparison, so
					// alarmOffsetRadius is in units one thousandth of those returned by
					// MapUtil.getDistance.
					distance=distance*1000;
					// The comparison is strict, and the first fix beyond the radius returns true
					// at once. A null radius or a null rectified coordinate throws
					// NullPointerException.
					if(distance>alarmOffsetRadius){
						return true;
					}
				}
			}
		}
		return Boolean.FALSE;
	}
}
