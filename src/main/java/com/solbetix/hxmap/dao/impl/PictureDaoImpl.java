/*
 * Gives BaseDaoImpl the entity name hxmap_Picture for PictureBean records.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.hxmap.model.PictureBean;

public class PictureDaoImpl extends BaseDaoImpl<PictureBean> {

	@Override
	public String getEntityName() {
		return "hxmap_Picture";
	}
}
