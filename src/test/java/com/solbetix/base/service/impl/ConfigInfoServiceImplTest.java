/*
 * Writes two tb_config_info rows for db.properties and reads them back. DataBaseParamReader
 * converts a value to Integer or falls back to a default, and ConfigManager lists the file's keys.
 */
package com.solbetix.base.service.impl;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.ConfigManager;
import com.solbetix.core.param.DataBaseParamReader;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ConfigInfoServiceImplTest {

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
	}

	@Test
	public void databaseReaderFindsValuesAndFallsBackToTheDefault() {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_config_info values ('db.properties', 'PORT', '8080')");
		jdbc.update("insert into tb_config_info values ('db.properties', 'HOST', 'localhost')");
		DataBaseParamReader reader = new DataBaseParamReader();
		// The stored text '8080' comes back as an Integer. A missing key returns the default given
		// by the caller.
		assertEquals(Integer.valueOf(8080), reader.getInteger("db.properties", "PORT"));
		assertEquals("none", reader.getProperty("db.properties", "MISSING", "none"));
		// Exactly two keys, so no other db.properties rows may exist in the table.
		assertEquals(2, ConfigManager.getProperties("db.properties").size());
	}
}
