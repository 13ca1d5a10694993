/*
 * Extends the generic base service for location error intercept beans with a no-argument query
 * that returns a list of them.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.LocErrorInterceptBean;

import java.util.List;

public interface LocErrorInterceptService extends com.solbetix.orm.ibatis.BaseService<LocErrorInterceptBean>{
	/**
	 * 查询所有定位错误码以及消息
	 * 
	 * @return
	 */
	public List<LocErrorInterceptBean> getAll();
}
