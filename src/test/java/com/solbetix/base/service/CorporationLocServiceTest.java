/*
 * Calls the corporation and terminal validation services. Each returns a map whose "return" entry
 * is either a CorpLocValidatorHelper code or the validated bean. Some refusals also add a
 * tb_location_failed row typed with that code, which failures() counts. Corporations 301 and 302
 * share the keyword and request address and differ only in ip_val.
 */
package com.solbetix.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.model.CorporationBean;
import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.base.ws.validator.CorpLocValidatorHelper;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class CorporationLocServiceTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void corporations() {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		String insert = "insert into tb_corporation (id, spid, keyword, request_ip, init_request_count, loc_mode,"
				+ " cor_judg_flag, admin_judg_flag, leader_judge_flag, ip_val) values (?, ?, 'key', '127.0.0.1', 10, '12', '1', '1', '1', ?)";
		jdbc.update(insert, 301, "sp301", 0);
		jdbc.update(insert, 302, "sp302", 1);
		// Terminal 301 belongs to corporation 301 only, which is what the terminal checks rely on.
		jdbc.update("insert into tb_terminal (id, location_num, corporation_id) values (301, '13300000301', 301)");
	}

	/**
	 * Counts the rows of one failure type across the whole table.
	 */
	private int failures(String type) {
		return jdbc.queryForObject("select count(*) from tb_location_failed where failed_type = ?", Integer.class, type);
	}

	@Test
	public void enterpriseChecks() {
		CorporationService service = BeanProvider.getBean("corporationLocServiceImpl");
		assertEquals(CorpLocValidatorHelper.SP_NOT_AVAILABLE, service.valCorporationBean("nosuch", "key", "127.0.0.1", "1").get("return"));
		assertEquals(CorpLocValidatorHelper.PASSWORD_INCORRECT, service.valCorporationBean("sp301", "bad", "127.0.0.1", "1").get("return"));
		// The wrong password leaves one failure row of its own type.
		assertEquals(1, failures(CorpLocValidatorHelper.PASSWORD_INCORRECT));
		// ip_val 0 checks the caller's address, ip_val 1 does not
		assertEquals(CorpLocValidatorHelper.SP_IP_ADDRESS_INCORRECT, service.valCorporationBean("sp301", "key", "10.0.0.9", "1").get("return"));
		// sp302 passes from an address other than its request_ip, because its ip_val is 1.
		assertTrue(service.valCorporationBean("sp302", "key", "10.0.0.9", "2").get("return") instanceof CorporationBean);
		CorporationBean corp = (CorporationBean) service.valCorporationBean("sp301", "key", "127.0.0.1", "1").get("return");
		assertEquals("sp301", corp.getSpid());
		// After the successful check, a tb_corporation_count row for 301 exists with loc_count 0.
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select loc_count from tb_corporation_count where corp_id = 301", Integer.class));
	}

	@Test
	public void terminalMustBelongToTheEnterprise() {
		TerminalCorpService service = BeanProvider.getBean("terminalCorpServiceImpl");
		// A number no terminal has is refused as not whitelisted, and the refusal is recorded.
		assertEquals(CorpLocValidatorHelper.NUM_NOT_IN_WHITELIST, service.valTerminalCorpBean("sp301", "127.0.0.1", 301, "13300000999").get("return"));
		assertEquals(1, failures(CorpLocValidatorHelper.NUM_NOT_IN_WHITELIST));
		// 13300000301 exists but belongs to corporation 301, so sp302 cannot use it.
		assertEquals(CorpLocValidatorHelper.NUM_NOT_IN_THIS_CORPORATION, service.valTerminalCorpBean("sp302", "127.0.0.1", 302, "13300000301").get("return"));
		TerminalCorpBean t = (TerminalCorpBean) service.valTerminalCorpBean("sp301", "127.0.0.1", 301, "13300000301").get("return");
		assertEquals("sp301", t.getSpid());
	}
}
