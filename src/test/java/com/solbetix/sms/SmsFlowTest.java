package com.solbetix.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.service.SMSService;
import com.solbetix.base.ws.WsServer;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.PropertiesManager;
import com.solbetix.core.init.SmgpSmsClientInitializer;
import com.solbetix.locationPlatform.ws.server.sms.ReSms;
import com.solbetix.locationPlatform.ws.server.sms.ReSmsServiceLocator;
import com.solbetix.locationPlatform.ws.server.sms.ReceiveSMSRequest;
import com.solbetix.sms.send.SMGPSender;
import com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service.SmsNotificationServiceLocator;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.axis.types.URI;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.sms.IsagSendSms;
import standin.sms.SmgpGateway;

/**
 * Sending, receipts, uplink messages and SMS commands through the program's SMS classes on the
 * real context and its SOAP services (server-config.wsdd, WsServer), against the ISAG and SMGP
 * stand-ins (ports 19614, 19616).
 */
public class SmsFlowTest {
	private static JdbcTemplate db;

	@BeforeClass
	public static void start() throws Exception {
		TestDb.use();
		IsagSendSms.start(19614);
		Properties down = PropertiesManager.getProperties(SmsUtils.getConfigResource());
		down.setProperty("wsUrl", "http://localhost:19614/SendSmsService");
		down.setProperty("notifyUrl", WsServer.url("SmsNotification"));
		db = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
	}

	private static List<Map<String, Object>> waitFor(int rows, String sql, Object... args) throws InterruptedException {
		List<Map<String, Object>> result = null;
		for (int i = 0; i < 50; i++) {
			result = db.queryForList(sql, args);
			if (result.size() >= rows) break;
			Thread.sleep(100);
		}
		return result;
	}

	private static String[] isagAnswer(List<String[]> records, int column, String value) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			for (String[] r : records) {
				if (value.equals(r[column])) return r;
			}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void isagSendAndDeliveryReceipts() throws Exception {
		SMSEntry entry = new SMSEntry();
		entry.setPhoneNo("13300000001,12");
		entry.setContent("测试短信");
		entry.setType("106500000002");
		entry.setInsertId(0);
		SMSCenter.saveAndSent(entry);
		// sent ("3"), then the ISAG's receipts: DeliveredToTerminal ("3"), DeliveryImpossible ("105")
		assertEquals(1, waitFor(1, "select id from tb_sms_result where sms_id = ? and receive_num = '12' and sent_result = '105'",
				entry.getId()).size());
		assertEquals("3", db.queryForObject("select sent_result from tb_sms_result where sms_id = ? and receive_num = '13300000001'",
				String.class, entry.getId()));
	}

	@Test
	public void smsSendServiceStoresAndSendsWhatAClientSends() throws Exception {
		// client.SmsManager carries downsoap.properties' AuthenSOAPHeader to the SmsSend service
		WsServer.set("SMS_WS_URL", WsServer.url("SmsSend"));
		assertEquals("success", com.solbetix.client.SmsManager.send("13300000011", "服务短信", "106500000002", 0));
		assertEquals(1, db.queryForList("select r.id from tb_sms s join tb_sms_result r on r.sms_id = s.id"
				+ " where s.content = '服务短信' and s.receive_num = '13300000011' and r.receive_num = '13300000011'").size());
		assertEquals("服务短信", isagAnswer(IsagSendSms.accepted, 2, "tel:13300000011")[3]);
	}

	@Test
	public void malformedUplinkCommandIsStoredAndAnswered() throws Exception {
		new SmsNotificationServiceLocator().getSmsNotification(new URL(WsServer.url("SmsNotification"))).notifySmsReception("reg",
				new SmsMessage("dw 123", new URI("tel:13300000004"), new URI("tel:106500000001")));
		assertEquals(1, waitFor(1, "select id from tb_sms where sent_num = '13300000004' and flow = '2'").size());
		assertEquals("您发送的指令错误，请核实后重发。指令格式：dccx {要定位的手机号码}",
				isagAnswer(IsagSendSms.accepted, 2, "tel:13300000004")[3]);
	}

	@Test
	public void reSmsStoresAnUplinkWithContentAndRefusesOneWithout() throws Exception {
		ReSms port = new ReSmsServiceLocator().getReSmsSoap11(new URL(WsServer.url("ReSmsSoap11")));
		String reply = port.receiveSMS(new ReceiveSMSRequest("13300000012", "1", "收到"));
		assertTrue(reply, reply.contains("<code>00000</code>"));
		assertEquals(1, db.queryForList("select id from tb_sms where sent_num = '13300000012' and content = '收到' and flow = '2'").size());
		reply = port.receiveSMS(new ReceiveSMSRequest("13300000013", "1", ""));
		assertTrue(reply, reply.contains("<code>03140</code>"));
		assertEquals(0, db.queryForList("select id from tb_sms where sent_num = '13300000013'").size());
	}

	@Test
	public void locationOrderIsAnsweredWithTheFixOrItsFailureCode() throws Exception {
		// two terminals that reuse their stored fix (mode 2); only 13300000008 has one
		db.update("insert into tb_terminal (id, location_num, location_imsi, type) values (7301, '13300000007', '4600313300000007', '2')");
		db.update("insert into tb_terminal (id, location_num, location_imsi, type) values (7302, '13300000008', '4600313300000008', '2')");
		db.update("insert into tb_location (id, loc_imsi, loc_date, loc_code, longitude, latitude) values (7302, '4600313300000008', sysdate, '0', 105.5, 25.5)");
		for (String[] order : new String[][] {{"13300000009", "dccx 13300000007"}, {"13300000010", "dccx 13300000008"}}) {
			new SmsNotificationServiceLocator().getSmsNotification(new URL(WsServer.url("SmsNotification"))).notifySmsReception("reg",
					new SmsMessage(order[1], new URI("tel:" + order[0]), new URI("tel:106500000001")));
		}
		assertEquals("手机号13300000007定位失败！错误码：121", isagAnswer(IsagSendSms.accepted, 2, "tel:13300000009")[3]);
		String fix = isagAnswer(IsagSendSms.accepted, 2, "tel:13300000010")[3];
		assertTrue(fix, fix.matches("\\$A,\\d{6},25\\.\\d+,N,105\\.\\d+,E,-1,.*"));
	}

	@Test
	public void smgpSendAndUplink() throws Exception {
		SmgpGateway gateway = SmgpGateway.start(19616, "smgp", "smgp");
		Properties common = PropertiesManager.getProperties("common.properties");
		common.setProperty("SMGW_PORT", "19616");
		common.setProperty("SMS_INTERFACE", "SMGP");
		new SmgpSmsClientInitializer().initialize(null);

		SMSService smsService = BeanProvider.getBean("smsService");
		SMSEntry entry = new SMSEntry();
		entry.setPhoneNo("13300000005");
		entry.setContent("你好");
		entry.setType("2");
		smsService.saveSent(entry);
		SMGPSender sender = new SMGPSender();
		sender.setSmsService(smsService);
		sender.send("13300000005", "你好", null, entry.getId());
		assertEquals("3", db.queryForObject("select sent_result from tb_sms_result where sms_id = ?", String.class, entry.getId()));
		assertEquals("你好", gateway.submitted().get(0).text);

		for (int i = 0; i < 50 && gateway.deliver("13300000006", "106500000001", "dccx 123") == 0; i++) {
			Thread.sleep(100); // the receive thread logs in on its own
		}
		assertEquals("dccx 123", waitFor(1, "select content from tb_sms where sent_num = '13300000006'").get(0).get("CONTENT"));
		// the uplink is run as an SMS command: a malformed one is answered with the format
		assertEquals("您发送的指令错误，请核实后重发。指令格式：dccx {要定位的手机号码}",
				isagAnswer(IsagSendSms.accepted, 2, "tel:13300000006")[3]);
	}
}
