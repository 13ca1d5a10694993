/*
 * Changes the entry in place and returns nothing, so a later command that reads locCode, such as
 * IctmapBeyondCommand, sees "0" and treats the fix as successful.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;

/**
 * GPS位置汇报：标记定位成功并清空精度与定位来源
 *
 */
public class GPSReprotCommand extends AbstractCommand {

	/**
	 * @param locationEntry
	 * @throws IctException
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
		locationEntry.setLocCode("0");
		locationEntry.setRadius("");
		locationEntry.setPosour(0);
	}

}
