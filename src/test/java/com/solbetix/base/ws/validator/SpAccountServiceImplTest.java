package com.solbetix.base.ws.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class SpAccountServiceImplTest {

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
	}

	@Test
	public void knownSpIsReadAndUnknownGivesNull() {
		new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource")).update(
				"insert into tb_sp_account values ('sp01', 'pw', '|127.0.0.1|', 3, 1, 0)");
		SpAccountService service = BeanProvider.getBean("spAccountService");
		SpAccount sp = service.getSpAccountBySpid("sp01");
		assertEquals("pw|127.0.0.1|3/1/0", sp.getSppassword() + sp.getIp() + sp.getValidateType() + "/"
				+ sp.getCellidAble() + "/" + sp.getIsagAble());
		assertNull(service.getSpAccountBySpid("sp99"));
	}
}
