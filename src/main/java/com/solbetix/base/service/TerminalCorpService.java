/*
 * Extends the generic base service for terminal-corporation beans with a check that takes
 * credentials, a terminal id and a status, and returns a result map.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.TerminalCorpBean;

import java.util.Map;

public interface TerminalCorpService extends com.solbetix.orm.ibatis.BaseService<TerminalCorpBean>{

	/** 
     * 功能描述：验证接口接入信息终端信息是否合法
     * @param spid
     * @param pwd
     * @return    
     */
	public Map<String,Object> valTerminalCorpBean(String spid, String pwd, Integer terminalId, String status);
}
