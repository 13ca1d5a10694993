/*
 * Checks IDgenerator.gettNextID against a table created for the test. With 41 as the highest
 * existing id it answers 42, then 43, and the tb_sequence row under the lowercase table name then
 * stands at 46.
 */
package com.solbetix.core;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;

public class IDgeneratorTest {

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
	}

	@Test
	public void idsForOneTableAreSuccessiveAndStartAfterTheHighestRow() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.execute("create table tb_ids_probe (id integer primary key)");
		jdbc.execute("insert into tb_ids_probe values (41)");
		// The table name is passed upper case here and lower case next, yet the two ids are
		// successive, so both spellings draw on one sequence.
		Integer first = IDgenerator.gettNextID("TB_IDS_PROBE");
		Integer second = IDgenerator.gettNextID("tb_ids_probe");
		assertEquals(Integer.valueOf(42), first);
		assertEquals(Integer.valueOf(43), second);
		// The stored value runs ahead of the ids handed out: it reads 46 after only 42 and 43 were
		// issued.
		assertEquals(Integer.valueOf(46),
				jdbc.queryForObject("select cur_value from tb_sequence where name='tb_ids_probe'", Integer.class));
	}
}
