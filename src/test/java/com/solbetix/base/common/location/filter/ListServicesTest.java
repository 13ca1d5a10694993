package com.solbetix.base.common.location.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The black and white list filters loaded from the database.
 */
public class ListServicesTest {

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_blacklist values ('13900000001')");
		jdbc.update("insert into tb_whitelist values ('13900000002')");
	}

	@Test
	public void blacklistedNumberIsRejected() {
		BlacklistService service = BeanProvider.getBean("blacklistService");
		BlacklistFilter filter = new BlacklistFilter();
		filter.setBlacklistService(service);
		filter.init();
		assertFalse(filter.isLocationable("13900000001"));
		assertTrue(filter.isLocationable("13900000002"));
		assertEquals("13900000001", service.findBlacklistByMsid("13900000001").getPhoneNum());
		assertNull(service.findBlacklistByMsid("13900000002"));
	}

	@Test
	public void onlyWhitelistedNumberPasses() {
		WhitelistService service = BeanProvider.getBean("whitelistService");
		WhitelistFilter filter = new WhitelistFilter();
		filter.setWhitelistService(service);
		filter.init();
		assertTrue(filter.isLocationable("13900000002"));
		assertFalse(filter.isLocationable("13900000001"));
		assertNull(service.findWhitelistByMsid("13900000001"));
	}
}
