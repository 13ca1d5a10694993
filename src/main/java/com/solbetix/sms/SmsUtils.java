/*
 * Resolves the pluggable SMS components: each getter returns the bean registered under its name
 * when the bean provider has one, and otherwise a new default instance, so an implementation can
 * be swapped through configuration.
 */
package com.solbetix.sms;

import com.solbetix.core.BeanProvider;
import com.solbetix.sms.receive.DefaultReceiver;
import com.solbetix.sms.receive.DefaultSmsNotification;
import com.solbetix.sms.receive.Receiver;
import com.solbetix.sms.receive.SmsNotification;
import com.solbetix.sms.send.IsagSender;
import com.solbetix.sms.send.Sender;
import com.solbetix.sms.soap.ctcc.tools.Correlator;

/**
 * 短信Util
 */
public class SmsUtils {
	//下行
	public static Sender getSmsSender(){
		if(BeanProvider.getBean("smsSender")!=null)
			return (Sender)BeanProvider.getBean("smsSender");
		return new IsagSender();
	}
	//上行
	public static Receiver getReceiver() {
		if(BeanProvider.getBean("smsReceiver")!=null)
			return (Receiver)BeanProvider.getBean("smsReceiver");
		return new DefaultReceiver();
	}
	
	public static SmsNotification getSmsNotification() {
		if(BeanProvider.getBean("smsNotification")!=null)
			return (SmsNotification)BeanProvider.getBean("smsNotification");
		return new DefaultSmsNotification();
	}
	// 参数解析器
	public static CorrelatorParser getCorrelatorParser() {
		// The bean is cast to Correlator, so a replacement bean must be a Correlator, not only a
		// CorrelatorParser, or the cast fails.
		if(BeanProvider.getBean("smsCorrelator")!=null)
			return (Correlator)BeanProvider.getBean("smsCorrelator");
		return new Correlator();
	}
	
	/**
	 * 获取短信服务配置文件的资源路径，该资源位于项目的类路径下。
	 */
	public static String getConfigResource() {
		return "downsoap.properties";
	}
}
