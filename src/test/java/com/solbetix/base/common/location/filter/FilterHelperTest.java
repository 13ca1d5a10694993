/*
 * Checks FilterHelper.filterNum in WHITE_BLACKLIST_FILTER mode against list rows written straight
 * into the test database. The three numbers sit on the whitelist only, on both lists, and on
 * neither, so the three result codes show the order in which the lists are consulted.
 */
package com.solbetix.base.common.location.filter;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;
import com.solbetix.core.cache.Cacheable;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * FilterHelper through the wired whitelistFilter and blacklistFilter beans.
 */
public class FilterHelperTest {

	@BeforeClass
	public static void lists() {
		TestDb.use();
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// Number 732 goes on both tables, so its result shows what the blacklist does to a number
		// the whitelist already accepted.
		jdbc.update("insert into tb_whitelist values ('13300000731')");
		jdbc.update("insert into tb_whitelist values ('13300000732')");
		jdbc.update("insert into tb_blacklist values ('13300000732')");
		// the beans loaded the lists at start; rows added later come in through clearCache
		((Cacheable) BeanProvider.getBean("whitelistFilter")).clearCache();
		((Cacheable) BeanProvider.getBean("blacklistFilter")).clearCache();
	}

	@Test
	public void whitelistIsCheckedFirstThenTheBlacklist() {
		assertEquals("0", FilterHelper.filterNum("13300000731", FilterHelper.WHITE_BLACKLIST_FILTER));
		assertEquals("1002", FilterHelper.filterNum("13300000732", FilterHelper.WHITE_BLACKLIST_FILTER));
		// 733 is on neither list and gets 1001. 732 passes the whitelist but is still refused with
		// 1002, so the blacklist is checked after the whitelist.
		assertEquals("1001", FilterHelper.filterNum("13300000733", FilterHelper.WHITE_BLACKLIST_FILTER));
	}
}
