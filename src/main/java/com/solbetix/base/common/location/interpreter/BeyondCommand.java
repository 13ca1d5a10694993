/*
 * Decides whether a successfully located entry lies inside its fence and records the answer as
 * position status "1" (inside) or "0" (outside), which AbstractAlarmCommand later reads. The first
 * letter of the fence string picks the geometry, and the rest of the string is passed to it.
 * Entries whose locCode is not "0" are left untouched.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.position.AreaPosition;
import com.solbetix.base.common.location.position.IPosition;
import com.solbetix.base.common.location.position.RailingsPosition;
import com.solbetix.core.exception.IctException;

/**
 * 该类的主要功能：根据围栏判断是否越界，并设置位置状态
 */

public class BeyondCommand extends AbstractCommand {

	private Command inAlarmCommand;
	private Command outAlarmCommand;

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {

		// 如果lEntry不是有效的，则直接结束判断是否越界
		if ("0".equals(locationEntry.getLocCode())) {
			logger.debug("---------------判断越界开始-------------------");
			double locationlong;
			double locationlat;
			// Rectified coordinates, filled by CorpRectifyCommand, take precedence over the raw
			// ones, with each axis chosen separately.
			if (locationEntry.getRectifyLong() == null) {
				locationlong = locationEntry.getLongitude().doubleValue();
			} else {
				locationlong = locationEntry.getRectifyLong().doubleValue();
			}
			if (locationEntry.getRectifyLat() == null) {
				locationlat = locationEntry.getLatitude().doubleValue();
			} else {
				locationlat = locationEntry.getRectifyLat().doubleValue();
			}

			IPosition position = null;
			boolean inArea = false;
			String railings = locationEntry.getRailings();
			// Without a fence string the position status keeps whatever value it already had.
			if (railings == null) {
				logger.debug("---------------[ ! ]没有围栏-------------------");
				return;
			}
			// A prefix of "r" selects RailingsPosition and "a" selects AreaPosition, and only the
			// text after that letter is passed on. Any other prefix leaves the position status
			// unchanged.
			if (railings.startsWith("r")) {
				logger.debug("---------------电子围栏-------------------");
				position = new RailingsPosition();
				inArea = position.getPositionStatus(locationlong, locationlat, railings.substring(1));
				locationEntry.setPositionStatus(inArea ? "1" : "0");
			} else if (railings.startsWith("a")) {
				logger.debug("---------------行政区域围栏-------------------");
				position = new AreaPosition();
				inArea = position.getPositionStatus(locationlong, locationlat, railings.substring(1));
				locationEntry.setPositionStatus(inArea ? "1" : "0");
			}

			logger.debug("---------------判断越界结束-------------------");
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
