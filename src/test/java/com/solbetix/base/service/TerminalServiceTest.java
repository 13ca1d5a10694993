package com.solbetix.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solbetix.TestDb;
import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class TerminalServiceTest {

	@BeforeClass
	public static void terminal() {
		TestDb.use();
		new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource")).update(
				"insert into tb_terminal (id, dept_id, holder, location_num, location_imsi, password, ext_type)"
						+ " values (101, 7, 'Li', '13300000101', '460030000000101', 'pw', '3')");
	}

	@Test
	public void loginByNumberAndPassword() throws Exception {
		TerminalService service = BeanProvider.getBean("terminalService");
		LoginTerminal t = service.loginWtinTel("13300000101", "pw", "460030000000101");
		assertEquals(Integer.valueOf(101), t.getId());
		assertEquals("460030000000101", t.getLocationImsi());
		assertNull(service.loginWtinTel("13300000101", "wrong"));
		assertNull(service.loginWtinTel("13300000999", "pw"));
	}

	@Test
	public void selectGivesTheTerminalWithItsExtension() throws Exception {
		TerminalService service = BeanProvider.getBean("terminalService");
		TerminalExt t = (TerminalExt) service.select(101);
		assertEquals(Integer.valueOf(7), t.getDeptId());
		assertEquals("3", t.getExtType());
		assertNull(service.select(999));
	}
}
