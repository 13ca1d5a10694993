/*
 * Saves a boundary alarm for a location entry once the fence check has set its position status. If
 * the entry has no department id, it looks the id up from the terminal record first. Any failure
 * while saving is logged and swallowed, so the chain carries on.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;

public abstract class AbstractAlarmCommand extends AbstractCommand {

	private LocationService locationService;

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		// Nothing happens unless hasAlarm approves the entry.
		if (hasAlarm(locationEntry)) {
			logger.debug("---------------保存越界告警-------------------");
			final LocationService locationService = (LocationService) BeanProvider.getBean("locationService");
			try {
				Integer deptId = locationEntry.getDeptId();
				if(deptId == null){
					// A missing department id is filled from the terminal record before saving.
					deptId = locationService.queryTerminalById(locationEntry.getTerminalId()).getDeptId();
				}
				// The expression '0'+"" is the one-character string "0".
				locationService.saveLocationAlarm(locationEntry.getLocationId(), locationEntry.getRailings(), '0'+"",deptId,locationEntry.getInsertId());
			} catch (Exception e) {
				// Errors are only logged, so doChain still runs the commands after this one.
				logger.error("保存警报信息失败！");
				logger.error(e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * True when railings and position status are both set and the status is "0", or the status is
	 * "1" with alarm type "2". For example, status "1" with alarm type "1" gives false.
	 */
	private boolean hasAlarm(LocationEntry locationEntry) {
		if (locationEntry.getRailings() != null && locationEntry.getPositionStatus() != null) {
			if("2".equals(locationEntry.getAlarmType()) && "1".equals(locationEntry.getPositionStatus())){
				return true;
			}else if ("0".equals(locationEntry.getPositionStatus())) {
				return true;
			}
		}
		return false;
	}

	abstract public String getAlarmType();

	public LocationService getLocationService() {
		return locationService;
	}

	public void setLocationService(LocationService locationService) {
		this.locationService = locationService;
	}

}
