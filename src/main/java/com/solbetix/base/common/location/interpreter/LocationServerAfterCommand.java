package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;

/**
 * 位置后置处理
 *
 */
public class LocationServerAfterCommand extends AbstractCommand {

	/**
	 * 处理移动平台返回的位置信息，目前不做任何处理
	 */
	public void execute(LocationEntry locationEntry) throws IctException {
	}

}
