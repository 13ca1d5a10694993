/*
 * Thin service that forwards picture saves and updates to an injected BaseDao and turns its
 * checked IctException into IctRuntimeException; setDao must run before either call.
 */
package com.solbetix.hxmap.service.impl;

import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
import com.solbetix.hxmap.model.PictureBean;
import com.solbetix.hxmap.service.PictureService;
import com.solbetix.orm.ibatis.BaseDao;

/**
 * PictureService declares no checked exception, so a failed save or update is passed on
 * unchecked.
 */
public class PictureServiceImpl implements PictureService {

	private BaseDao<PictureBean> dao;

	public void setDao(BaseDao<PictureBean> dao) {
		this.dao = dao;
	}

	public void save(PictureBean picture) {
		try {
			dao.save(picture);
		} catch (IctException e) {
			// The caught exception is passed as the cause, so its stack trace survives the
			// wrapping.
			throw new IctRuntimeException(e);
		}
	}

	public void update(PictureBean picture) {
		try {
			dao.update(picture);
		} catch (IctException e) {
			throw new IctRuntimeException(e);
		}
	}
}
