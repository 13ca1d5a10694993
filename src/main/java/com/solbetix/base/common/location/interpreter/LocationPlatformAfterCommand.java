/*
 * Writes one debug line on entry; the LocationEntry is neither read nor changed, and nothing is
 * thrown.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;

/**
 * 平台位置后置处理
 *
 */
public class LocationPlatformAfterCommand extends AbstractCommand {

	/**
	 * 处理汇报来的位置信息，目前只记录日志
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		logger.debug("进入LocationPlatformAfterCommand");
	}

}
