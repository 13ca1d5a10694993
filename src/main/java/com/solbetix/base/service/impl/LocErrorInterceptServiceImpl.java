/*
 * Serves location error intercept beans. getAll does not use the injected dao field. It fetches
 * the bean named locErrorInterceptDao from BeanProvider instead and casts it to
 * LocErrorInterceptDaoImpl.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.dao.LocErrorInterceptDao;
import com.solbetix.base.dao.impl.LocErrorInterceptDaoImpl;
import com.solbetix.base.model.LocErrorInterceptBean;
import com.solbetix.base.service.LocErrorInterceptService;
import com.solbetix.core.BeanProvider;
import com.solbetix.orm.ibatis.BaseServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class LocErrorInterceptServiceImpl extends BaseServiceImpl<LocErrorInterceptBean> implements LocErrorInterceptService {

	private LocErrorInterceptDao dao;
	
	@Override
	public LocErrorInterceptDao getDao() {
		return dao;
	}

	@Autowired
	public void setDao(LocErrorInterceptDao dao) {
		this.dao = dao;
	}

	@Override
	public List<LocErrorInterceptBean> getAll() {
		// The cast requires the looked-up bean to be that concrete class, otherwise a
		// ClassCastException is thrown.
		List<LocErrorInterceptBean> list = ((LocErrorInterceptDaoImpl)BeanProvider.getBean("locErrorInterceptDao")).getAll();
		return list;
	}

}
