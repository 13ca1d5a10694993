package com.solbetix.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.PropertiesManager;
import com.solbetix.sms.ap.ApSend;
import com.solbetix.sms.sxt.NetMsgclient;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.sms.ApSmsService;
import standin.sms.SxtGateway;

/**
 * The SMS gateway clients against their stand-ins (ports 19611 and 19612).
 */
public class SmsGatewayTest {
	private static SxtGateway sxt;

	@BeforeClass
	public static void startStandIns() throws Exception {
		TestDb.use();
		sxt = SxtGateway.start(19611, "demo-account", "<PASSWORD>");
		ApSmsService.start(19612);
		PropertiesManager.getProperties("common.properties").setProperty("SXT_PORT", "19611");
		PropertiesManager.getProperties("common.properties").setProperty("AP_SMS_URL",
				"http://localhost:19612/swdx/services/APService");
	}

	@Test
	public void apSendAcceptsOnlyValidNumbers() {
		assertTrue(ApSend.sendMessage("13300000001", "收到请回复"));
		assertEquals("13300000001", ApSmsService.accepted().get(ApSmsService.accepted().size() - 1)[1]);
		assertFalse(ApSend.sendMessage("1330000", "收到请回复"));
	}

	@Test
	public void sxtSendNeedsTheAccount() {
		assertTrue(NetMsgclient.sendSms("13300000001", "test"));
		assertEquals("13300000001", sxt.recorded().get(sxt.recorded().size() - 1)[1]);
		PropertiesManager.getProperties("common.properties").setProperty("SXT_PASSWORD", "wrong");
		try {
			assertFalse(NetMsgclient.sendSms("13300000001", "test"));
		} finally {
			PropertiesManager.getProperties("common.properties").setProperty("SXT_PASSWORD", "<PASSWORD>");
		}
	}
}
