package com.solbetix.base.service;

import com.solbetix.base.model.BusinessBean;

/**
 * Adds save and update, both returning a BusinessBean, to the generic ORM service.
 */
public interface BusinessService extends com.solbetix.orm.ibatis.BaseService<BusinessBean> {

	/**
	 * 功能描述：保存产品业务
	 * @param business
	 * @return
	 */
	BusinessBean save(BusinessBean business);
	
	/**
	 * 功能描述：更新产品业务
	 * @param business
	 * @return
	 */
	BusinessBean update(BusinessBean business);
}
