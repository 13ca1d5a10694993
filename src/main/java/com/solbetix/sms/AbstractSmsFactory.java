package com.solbetix.sms;

import com.solbetix.sms.driver.SmsDriver;

/**
 * 短信发送接口实体的工厂类
 * 方便调用者，不需要修改代码，根据需要调整取得短信实体的类型
 *
 */
public abstract class AbstractSmsFactory {
	/**
	 * 取得默认的短信发送实体
	 */
	public abstract SmsDriver getSmsDriver();
	
	/**
	 * 取得特定的短信发送实体
	 */
	public abstract SmsDriver getSmsDriver(Integer type);
}
