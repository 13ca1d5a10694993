/*
 * At startup, starts an SMGPMsgClient on its own thread, only when SMS_INTERFACE in
 * common.properties, read through ParamUtil, equals SMGP.
 */
package com.solbetix.core.init;

import com.solbetix.core.param.ParamUtil;
import com.solbetix.sms.smgp.SMGPMsgClient;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SmgpSmsClientInitializer implements ServletInitializer {
	private static final Log logger = LogFactory.getLog(SmgpSmsClientInitializer.class);

	public void initialize(ServletContextEvent sce) throws ServletException {
		try {
			String smsInterface = ParamUtil.getParamReader().getProperty("common.properties", "SMS_INTERFACE");
			// Calling equals on the constant avoids a NullPointerException if the property is
			// null.
			if ("SMGP".equals(smsInterface)) {
				logger.info("####### SMGP短信启动....");

				new Thread(new SMGPMsgClient()).start();

				logger.info("####### SMGP短信启动 成功");
			}
		} catch (Exception e) {
			logger.info("####### SMGP短信启动 失败");
			e.printStackTrace();
		}
	}
}
