package com.solbetix.platformService.ws.service;

import java.rmi.Remote;

/**
 * Each operation takes the request as a string and returns an XML string. smSynchronize is not
 * declared here, only on the port type.
 */
public interface PlatformService extends Remote {
	/**
	 * 部门同步接口
	 * 
	 * @param args
	 * @return xml
	 */
	String deptSynchronize(String args);

	/**
	 * 用户名校验接口
	 * 
	 * @param args
	 * @return xml
	 */
	String isUserValid(String args);

	/**
	 * 用户同步接口
	 * 
	 * @param args
	 * @return xml
	 */
	String userSynchronize(String args);

	/**
	 * 终端列表查询接口
	 * 
	 * @param args
	 * @return xml
	 */
	String terminalQuery(String args);

	/**
	 * 终端同步接口
	 * 
	 * @param args
	 * @return xml
	 */
	String terminalSynchronize(String args);

	/**
	 * 用户单点登录接口
	 * 
	 * @param args
	 * @return xml
	 */
	String singleLogin(String args);

	/**
	 * Like the others, it returns XML.
	 */
	String getLocations(String args);
}
