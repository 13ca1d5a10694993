/*
 * Extends the generic base service for corporation beans with a check that takes credentials,
 * caller address and location type, and returns a map.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.CorporationBean;

import java.util.Map;

public interface CorporationService extends com.solbetix.orm.ibatis.BaseService<CorporationBean>{

	/** 
     * 功能描述：验证企业信息是否合法
     * @param spid
     * @param pwd
     * @return    
     */
	public Map<String,Object> valCorporationBean(String spid,String pwd,String ipaddress,String locType);
}
