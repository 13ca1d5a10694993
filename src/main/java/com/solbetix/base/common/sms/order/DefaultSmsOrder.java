package com.solbetix.base.common.sms.order;

import java.util.Map;

/**
 * 默认指令类
 * 用于处理未明确对应到其他指令类的指令
 *
 */
public class DefaultSmsOrder implements ISmsOrder
{
	/**
	 * 默认实例对于execute方法不做任何操作
	 */
	public void execute(){}

	/**
	 * 默认返回null
	 */
	public String getSmsMsg(){return null;}
	
	/**
	 * 默认的实现中返回null
	 */
	public Map resolve(){return null;}	

	/**
	 * 默认的实现中返回true
	 */
	public Boolean validate(){return true;}
	
	/**
	 * 默认的实现中不改变状态
	 */
	public int setStatus(int status){return 0;}

	/**
	 * 默认的实现中不执行任何操作
	 */
	public void putData(Object key, Object value){}

}
