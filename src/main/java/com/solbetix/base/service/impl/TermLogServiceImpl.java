/*
 * Delegates saving terminal login rows to BaseServiceImpl. A failed save propagates as
 * IctException, and the returned object is the argument itself.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.model.TermLogBean;
import com.solbetix.base.service.TermLogService;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseServiceImpl;

public class TermLogServiceImpl extends BaseServiceImpl<TermLogBean> implements TermLogService {

	/**
	 * Returns the saved bean, with the generated id.
	 */
	@Override
	public TermLogBean save(TermLogBean log) throws IctException {
		super.save(log);
		return log;
	}
}
