/*
 * The constructor and execute both throw java.lang.Error, so an instance cannot be created and no
 * location request is sent. Because Error is not an Exception, catch (Exception) blocks do not
 * stop it.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.exception.IctException;

/**
 * 移动服务器处理位置前置命令，调用移动定位前的后处理。
 *
 */
public class LocationServerBeforeCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry)
			throws IctException {
		throw new Error("Unresolved compilation problems: \n\tLocationClient cannot be resolved to a type\n\tLocationClient cannot be resolved to a type\n\tRequestRetValBean cannot be resolved to a type\n");
	}

	/**
	 * Container wiring that instantiates this class fails at this point.
	 */
	public LocationServerBeforeCommand() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.solbetix.base.location cannot be resolved\n\tThe import com.solbetix.base.ws.locserver cannot be resolved\n\tLocationClient cannot be resolved to a type\n\tLocationClient cannot be resolved to a type\n\tRequestRetValBean cannot be resolved to a type\n");
	}

}
