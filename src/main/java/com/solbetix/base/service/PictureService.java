/*
 * Declares save and update operations for a picture bean, and neither returns anything.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.PictureBean;

public interface PictureService {
	/** 
     * 功能描述：保存头像信息，更新相关业务
     * @param pictureBean    
     */
	void save(PictureBean pictureBean);

	/** 
     * 功能描述：更新头像信息，更新相关业务
     * @param pictureBean    
     */
	void update(PictureBean pictureBean);
}
