/*
 * Binds the generic base service to ManRectify and adds nothing else.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.ManRectify;

public interface ManRectifyService extends com.solbetix.orm.ibatis.BaseService<ManRectify>{
	
}
