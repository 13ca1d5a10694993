package com.solbetix.base.dao.impl;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;
import com.solbetix.base.dao.SMSDao;
import com.solbetix.base.dao.SmsResultDao;
import com.solbetix.base.model.SMS;
import com.solbetix.base.model.SmsResult;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The statements SMSServiceImpl runs: a message with one result row per recipient, and the
 * updates of the sent result (the message by id, a result row by message and number).
 */
public class SmsDaoTest {

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
	}

	@Test
	public void sentResultsAreUpdatedPerMessageAndPerRecipient() throws Exception {
		SMSDao smsDao = BeanProvider.getBean("smsDao");
		SmsResultDao resultDao = BeanProvider.getBean("smsResultDao");
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));

		SMS sms = new SMS();
		sms.setReceiveNum("138,139");
		sms.setContent("hi");
		sms.setFlow("1");
		sms.setSentResult("1");
		smsDao.save(sms);
		for (String num : sms.getReceiveNum().split(",")) {
			SmsResult result = new SmsResult();
			result.setSmsId(sms.getId());
			result.setReceiveNum(num);
			result.setSentResult("1");
			resultDao.save(result);
		}

		SMS sent = new SMS();
		sent.setId(sms.getId());
		sent.setSentResult("3");
		sent.setUpdateId(1);
		smsDao.update(sent);
		SmsResult failed = new SmsResult();
		failed.setSmsId(sms.getId());
		failed.setReceiveNum("139");
		failed.setSentResult("4");
		resultDao.update(failed);

		assertEquals("3 138,139 hi", jdbc.queryForObject(
				"select sent_result || ' ' || receive_num || ' ' || content from tb_sms where id = ?", String.class, sms.getId()));
		assertEquals("138:1 139:4", jdbc.queryForObject(
				"select listagg(receive_num || ':' || sent_result, ' ') within group (order by receive_num) from tb_sms_result where sms_id = ?",
				String.class, sms.getId()));
	}
}
