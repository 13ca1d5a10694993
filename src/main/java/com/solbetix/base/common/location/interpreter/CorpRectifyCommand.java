/*
 * Adds rectified longitude and latitude to a successfully located entry that has none yet, and
 * continues the chain only for entries whose locCode is not "0".
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.Rectify;
import com.solbetix.core.exception.IctException;

import java.util.List;

public class CorpRectifyCommand extends AbstractCommand {

	/**
	 * Hides AbstractCommand's commands field. The overridden getter and setter bind to this field,
	 * so children set through setCommands are walked by this class's doChain.
	 */
	private List<AbstractCommand> commands;

	/**
	 * Rectifies only when no rectified coordinates exist yet and locCode is "0".
	 */
	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		// 已经纠偏则不处理
		if ((locationEntry.getRectifyLong() == null && locationEntry.getRectifyLat() == null)) {
			// 如果 locationEntry没有问题，那么给它增加纠偏后的经纬度
			if ("0".equals(locationEntry.getLocCode())) { // 如果有异常则不必纠偏
				// 纠偏
				logger.debug("---------------纠偏开始-------------------");
				// start rectify.
				Rectify rectify = new Rectify();
				// The raw coordinates are wrapped in Longitude and Latitude for Rectify. A null
				// result leaves both rectified fields null, and BeyondCommand then falls back to
				// the raw values.
				LonLat lonLat = new LonLat();
				lonLat.setLongitude(new Longitude(locationEntry.getLongitude()));
				lonLat.setLatitude(new Latitude(locationEntry.getLatitude()));
				LonLat recLonLat = rectify.rectify(lonLat);
				if (recLonLat != null) {
					locationEntry.setRectifyLong(recLonLat.getLongitude().getVal());
					locationEntry.setRectifyLat(recLonLat.getLatitude().getVal());
					logger.debug("纠偏后=========> " + locationEntry);
				} else {
					logger.debug("---------------纠偏失败-------------------");
				}
				logger.debug("---------------纠偏结束-------------------");
			}
		}
	}

	/**
	 * Replaces the base walk, so a successfully located entry never reaches the children listed on
	 * this command.
	 */
	@Override
	public void doChain(LocationEntry locationEntry) throws IctException {
		execute(locationEntry);

		// 仅当定位信息不成功时才执行链中的后续操作
		if (!"0".equals(locationEntry.getLocCode()) && commands != null && !commands.isEmpty()) {
			for (AbstractCommand command : commands) {
				command.doChain(locationEntry);
			}
		}

	}

	@Override
	public List<AbstractCommand> getCommands() {
		return commands;
	}

	@Override
	public void setCommands(List<AbstractCommand> commands) {
		this.commands = commands;
	}

}
