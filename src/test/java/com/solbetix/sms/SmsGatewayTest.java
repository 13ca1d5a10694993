package com.solbetix.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.service.SMSService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.PropertiesManager;
import com.solbetix.sms.ap.ApSend;
import com.solbetix.sms.send.SxtSender;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.sms.ApSmsService;
import standin.sms.SxtGateway;

/**
 * ApSend and SxtSender against the SMS gateway stand-ins (ports 19611 and 19612).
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

	/** SxtSender marks each number sent (3) or, when the gateway refuses it, 4 (not 11 digits). */
	@Test
	public void sxtSenderRecordsTheResultOfEachNumber() throws Exception {
		SMSService smsService = BeanProvider.getBean("smsService");
		SMSEntry entry = new SMSEntry();
		entry.setPhoneNo("13300000001,12");
		entry.setContent("test");
		entry.setType("2");
		smsService.saveSent(entry);
		SxtSender sender = new SxtSender();
		sender.setSmsService(smsService);
		sender.send("13300000001,12", "test", null, entry.getId());
		JdbcTemplate db = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		String result = "select sent_result from tb_sms_result where sms_id = ? and receive_num = ?";
		assertEquals("3", db.queryForObject(result, String.class, entry.getId(), "13300000001"));
		assertEquals("4", db.queryForObject(result, String.class, entry.getId(), "12"));
		assertEquals("13300000001", sxt.recorded().get(sxt.recorded().size() - 1)[1]);
	}
}
