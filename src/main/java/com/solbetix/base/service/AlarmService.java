/*
 * Declares a single operation that stores an alarm and reports failure through IctException.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.Alarm;
import com.solbetix.core.exception.IctException;

public interface AlarmService {
	/** 
     * 功能描述：插入警报
     * @param alarm
     * @throws IctException    
     */
	void insert(Alarm alarm) throws IctException;
}
