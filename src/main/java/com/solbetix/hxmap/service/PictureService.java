/*
 * Declares save and update of PictureBean records, neither returning a value.
 */
package com.solbetix.hxmap.service;

import com.solbetix.hxmap.model.PictureBean;

public interface PictureService {

	public void save(PictureBean picture);
	public void update(PictureBean picture);
}
