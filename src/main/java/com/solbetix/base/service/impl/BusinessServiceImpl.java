/*
 * Reuses the generic save and update of BaseServiceImpl for business log rows. Each IctException
 * is wrapped in IctRuntimeException, with the original as the cause.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.model.BusinessBean;
import com.solbetix.base.service.BusinessService;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
import com.solbetix.orm.ibatis.BaseServiceImpl;

/**
 * CRM开通交易日志. BusinessService declares save/update without IctException, so a failure is
 * passed on unchecked.
 */
public class BusinessServiceImpl extends BaseServiceImpl<BusinessBean> implements BusinessService {

	@Override
	public BusinessBean save(BusinessBean business) {
		try {
			super.save(business);
			// Returns the argument itself rather than a copy, so the caller's object is the one
			// that was saved.
			return business;
		} catch (IctException e) {
			throw new IctRuntimeException(e);
		}
	}

	@Override
	public BusinessBean update(BusinessBean business) {
		try {
			// Unlike save, this returns whatever the base update returns.
			return super.update(business);
		} catch (IctException e) {
			throw new IctRuntimeException(e);
		}
	}
}
