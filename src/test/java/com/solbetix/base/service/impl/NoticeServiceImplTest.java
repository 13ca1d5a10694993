package com.solbetix.base.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.service.NoticeService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.util.HashMap;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class NoticeServiceImplTest {

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
	}

	/** With no notices GetMsg's query answers an empty page of total 0. */
	@Test
	public void noNoticesGiveAnEmptyPageOfTotalZero() {
		new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource")).update("delete from tb_notice");
		PageList empty = ((NoticeService) BeanProvider.getBean("noticeService")).queryByPage(new HashMap(), new Pages());
		assertTrue(empty.isEmpty());
		assertEquals(0, empty.getPages().getTotal());
	}
}
