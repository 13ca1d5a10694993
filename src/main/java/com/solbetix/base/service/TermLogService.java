/*
 * Declares saving a terminal log bean, which returns a bean and reports failure through
 * IctException.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.TermLogBean;
import com.solbetix.core.exception.IctException;

public interface TermLogService {
	
	/** 
     * 功能描述：保存终端日志
     * @param log
     * @throws IctException    
     */
	TermLogBean save(TermLogBean log) throws IctException;
}
