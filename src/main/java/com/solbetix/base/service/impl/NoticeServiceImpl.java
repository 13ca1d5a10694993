/*
 * Pages notice rows by passing the condition map and the Pages object unchanged to the generic
 * paged findByCondition.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.model.NoticeBean;
import com.solbetix.base.service.NoticeService;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;
import com.solbetix.orm.ibatis.BaseServiceImpl;

import java.util.Map;

public class NoticeServiceImpl extends BaseServiceImpl<NoticeBean> implements NoticeService {

	/**
	 * The returned list carries pages with the total set.
	 */
	public PageList queryByPage(Map condition, Pages pages) {
		return findByCondition(condition, pages);
	}
}
