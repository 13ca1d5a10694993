package com.solbetix.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.model.LocFailedInfo;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;

import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class TermLocServiceTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void fixes() {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_terminal (id, holder, location_num) values (401, 'Wang', '13300000401')");
		jdbc.update("insert into tb_terminal (id, holder, location_num) values (402, 'Zhao', '13300000402')");
		String fix = "insert into tb_location (id, terminal_id, loc_code, loc_date) values (?, ?, ?, sysdate - cast(? as integer))";
		jdbc.update(fix, 4011, 401, "1", 0);
		jdbc.update(fix, 4012, 401, "1", 1);
		jdbc.update(fix, 4013, 401, "1", 1);
		jdbc.update(fix, 4021, 402, "1", 0);
		jdbc.update(fix, 4022, 402, "0", 1);
		jdbc.update("insert into tb_location_failed (id, failed_type, corp_id) values (4000, '1002', 1)");
	}

	@Test
	public void terminalsFailingOnEnoughDaysAreStoppedAndResumedAfterAFix() throws Exception {
		TermLocService service = BeanProvider.getBean("termLocService");
		List<LocFailedInfo> failed = service.getInIds(1, 0);
		// 402 had a successful fix in the window
		assertEquals(1, failed.size());
		assertEquals(Integer.valueOf(3), failed.get(0).getFailedNum());
		assertEquals(Integer.valueOf(2), failed.get(0).getFailedDateNum());

		service.deleteLocFailedAll();
		assertTrue(service.queryLocFailedInfo().isEmpty());
		for (LocFailedInfo lf : failed) {
			lf.setId(IDgenerator.gettNextID("tb_location_failed"));
			service.saveLocFailed(lf);
		}
		assertTrue(service.queryLocStop(3).isEmpty());
		List<Integer> stop = service.queryLocStop(2);
		assertEquals(Arrays.asList(401), stop);
		service.stopLocTerminals(stop);
		assertFalse(service.getTerminalIds().contains(401));
		assertEquals(Arrays.asList(401), service.queryLocStopAll(2));
		// the enterprise API failure row survives
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from tb_location_failed where id = 4000", Integer.class));

		jdbc.update("insert into tb_location (id, terminal_id, loc_code, loc_date) values (4014, 401, '0', sysdate + 1/1440)");
		((TermLocStopService) BeanProvider.getBean("termLocStopService")).locating(Arrays.asList(401));
		assertTrue(service.getTerminalIds().contains(401));
	}
}
