package com.solbetix.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.dao.CodeBookDao;
import com.solbetix.base.dao.LocScheduleDao;
import com.solbetix.base.dao.LocScheduleDetailDao;
import com.solbetix.base.model.CorpLocation;
import com.solbetix.base.model.LocErrorInterceptBean;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class DataLayerBeansTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void rows() {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_location_quick_result (id, loc_num, loc_code, loc_times) values (501, '13300000501', '3', '2')");
		jdbc.update("insert into tb_code_book (code_type, code_key, code_value, sort) values ('t5', 'b', 'B', 2)");
		jdbc.update("insert into tb_code_book (code_type, code_key, code_value, sort) values ('t5', 'a', 'A', 1)");
		jdbc.update("insert into tb_location_schedule (id, name, enable) values (51, 'on', 1)");
		jdbc.update("insert into tb_location_schedule (id, name, enable) values (52, 'off', 0)");
		jdbc.update("insert into tb_schedule_detail (id, schedule_id, weekday, delay_min) values (511, 51, 7, 30)");
		jdbc.update("insert into tb_schedule_detail (id, schedule_id, weekday) values (521, 52, 1)");
		jdbc.update("insert into tb_terminal (id, stop_flag) values (511, '0')");
		jdbc.update("insert into tb_terminal (id, stop_flag) values (512, '1')");
		jdbc.update("insert into tb_schedule_terminal (schedule_id, terminal_id) values (51, 511)");
		jdbc.update("insert into tb_schedule_terminal (schedule_id, terminal_id) values (51, 512)");
	}

	@Test
	public void interceptCodesAndCodeBook() {
		LocErrorInterceptService service = BeanProvider.getBean("locErrorInterceptService");
		List<LocErrorInterceptBean> all = service.getAll();
		assertEquals("13300000501", all.get(0).getLocNum());
		assertEquals("A", ((CodeBookDao) BeanProvider.getBean("codeBookDao")).getCodeBookByCodeType("t5").get(0).getValue());
		assertTrue(((CodeBookDao) BeanProvider.getBean("codeBookDao")).getCodeBookByCodeType("none").isEmpty());
	}

	@Test
	public void schedulesEnabledWithTheirDetailsAndUnstoppedTerminals() {
		LocScheduleDao schedules = BeanProvider.getBean("locScheduleDao");
		LocScheduleDetailDao details = BeanProvider.getBean("locScheduleDetailDao");
		Map<String, Object> enabled = new HashMap<String, Object>();
		enabled.put("enable", 1);
		assertEquals("on", schedules.findLocationScheduleListByCondition(enabled).get(0).getName());
		assertEquals(Integer.valueOf(30), details.findAllEnabledLocationScheduleDetail().get(0).getDelayMin());
		assertEquals(1, details.findAllEnabledLocationScheduleDetail().size());
		assertEquals(Integer.valueOf(1), details.findAllLocationScheduleDetailListByScheduleId(52).get(0).getWeekday());
		assertEquals(Arrays.asList(511), schedules.findTerminalByScheduleId(51));
	}

	@Test
	public void enterpriseLocatingResultIsStored() throws Exception {
		CorpLocation l = new CorpLocation();
		l.setId(IDgenerator.gettNextID("TB_LOCATION"));
		l.setLocationNum("13300000502");
		l.setSpid("sp5");
		l.setCorpReceiveFlag("1");
		((CorpLocationService) BeanProvider.getBean("CorpLocationService")).insertLocation(l);
		assertEquals("sp5", jdbc.queryForObject("select spid from tb_location where loc_num = '13300000502'", String.class));
	}
}
