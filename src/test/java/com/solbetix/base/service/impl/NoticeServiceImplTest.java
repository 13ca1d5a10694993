package com.solbetix.base.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.model.NoticeBean;
import com.solbetix.base.service.NoticeService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.sql.Timestamp;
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

	@Test
	public void pagesCarryTheTotalNewestFirst() {
		NoticeService service = BeanProvider.getBean("noticeService");
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("delete from tb_notice");

		PageList empty = service.queryByPage(new HashMap(), new Pages());
		assertTrue(empty.isEmpty());
		assertEquals(0, empty.getPages().getTotal());

		for (int i = 1; i <= 12; i++) {
			jdbc.update("insert into tb_notice (id, title, cont, time) values (?, ?, 'c', ?)", i, "t" + i,
					new Timestamp(System.currentTimeMillis() - (12 - i) * 60000L));
		}
		PageList<NoticeBean> first = service.queryByPage(new HashMap(), new Pages());
		assertEquals(12, first.getPages().getTotal());
		assertEquals(10, first.size());
		assertEquals("t12", first.get(0).getTitle());
		assertEquals(2, service.queryByPage(new HashMap(), new Pages(2, 10)).size());
	}
}
