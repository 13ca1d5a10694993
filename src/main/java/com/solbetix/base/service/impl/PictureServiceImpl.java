/*
 * Saves and updates pictures through an injected generic DAO, turning each checked IctException
 * into IctRuntimeException. setDao must run before either call.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.model.PictureBean;
import com.solbetix.base.service.PictureService;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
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

	public void save(PictureBean pictureBean) {
		try {
			// No id is assigned here.
			dao.save(pictureBean);
		} catch (IctException e) {
			throw new IctRuntimeException(e);
		}
	}

	public void update(PictureBean pictureBean) {
		try {
			// Only IctException is converted; other runtime failures from the DAO pass through
			// unwrapped.
			dao.update(pictureBean);
		} catch (IctException e) {
			throw new IctRuntimeException(e);
		}
	}
}
