/*
 * BaseDaoImpl for PictureBean, differing only in its entity name common_Picture.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.model.PictureBean;
import com.solbetix.orm.ibatis.BaseDaoImpl;

public class PictureDaoImpl extends BaseDaoImpl<PictureBean> {

	@Override
	public String getEntityName() {
		return "common_Picture";
	}
}
