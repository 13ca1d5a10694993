/*
 * BaseDaoImpl for NoticeBean, differing only in its entity name common_Notice.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.model.NoticeBean;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class NoticeDaoImpl extends BaseDaoImpl<NoticeBean> {

	@Override
	public String getEntityName() {
		return "common_Notice";
	}
}
