/*
 * Runs the terminal-locating jobs directly through executeInternal(null), and the place-name job
 * through the scheduler. They work on tb_location fixes seeded over the last three days.
 * TermLocatingQuartzJob rebuilds the per-terminal rows of tb_location_failed and sets stop_flag on
 * terminals with too many failed days. TermLocStopQuartzJob clears the flag again once a newer
 * successful fix appears. The place-name lookup is pointed at SymbolHost on port 19436 by editing
 * the loaded common.properties object.
 */
package com.solbetix.base.common.quartz.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.PropertiesManager;

import java.util.Properties;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.location.SymbolHost;

public class TermLocJobsTest {
	/**
	 * Static so the static setup can fill it and the tests can query the tables with it.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void fixes() throws Exception {
		System.setProperty("spring.profiles.active", "scheduler"); // as web.xml sets it
		SymbolHost.start(19436);
		Properties settings = PropertiesManager.getProperties("common.properties");
		settings.setProperty("NAME_URL_STRING", "http://localhost:19436/Symbol.asmx");
		settings.setProperty("PLACENAME_FROM_108_51", "false");
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_terminal (id, holder, location_num) values (401, 'Wang', '13300000401')");
		jdbc.update("insert into tb_terminal (id, holder, location_num) values (402, 'Zhao', '13300000402')");
		// loc_date is sysdate minus a whole number of days. The cast lets the bound parameter take
		// part in that subtraction as an integer.
		String fix = "insert into tb_location (id, terminal_id, loc_code, loc_date) values (?, ?, ?, sysdate - cast(? as integer))";
		// Days 0, 1 and 2 each give 401 a failed fix (loc_code "1"). 402 gets a successful "0" fix
		// on day 1, which keeps it from being stopped.
		for (int day = 0; day < 3; day++) {
			jdbc.update(fix, 4010 + day, 401, "1", day);
			jdbc.update(fix, 4020 + day, 402, day == 1 ? "0" : "1", day);
		}
		// A second failed fix today, so 401 has 4 failed rows spread over 3 days; that is where
		// failed_num 4 comes from.
		jdbc.update(fix, 4013, 401, "1", 0);
		// A failure row with no terminal_id, used to show that the rebuild leaves such rows in
		// place.
		jdbc.update("insert into tb_location_failed (id, failed_type, corp_id) values (4000, 'x', 1)");
	}

	/**
	 * Returns "1" for a stopped terminal and "0" for one still being located.
	 */
	private String stopFlag(int id) {
		return jdbc.queryForObject("select stop_flag from tb_terminal where id = ?", String.class, id);
	}

	@Test
	public void terminalFailingOnStopDateNumDaysIsStoppedAndResumedAfterAFix() throws Exception {
		// TerminalLocFailed.properties: the last 3 days, stop at 3 failed days
		new TermLocatingQuartzJob().executeInternal(null);
		// 402 had a successful fix in the window
		assertEquals(Integer.valueOf(4), jdbc.queryForObject("select failed_num from tb_location_failed where terminal_id = 401", Integer.class));
		// Only 401 gets a terminal row; 402's successful fix keeps it out.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from tb_location_failed where terminal_id is not null", Integer.class));
		assertEquals("1", stopFlag(401));
		assertEquals("0", stopFlag(402));
		// the enterprise API failure row survives the rebuild
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from tb_location_failed where id = 4000", Integer.class));

		// the next run keeps the row of the stopped terminal, so it can be resumed
		new TermLocatingQuartzJob().executeInternal(null);
		// A successful fix one minute in the future (1/1440 of a day), newer than every failed fix
		// of 401. That is what lets TermLocStopQuartzJob resume 401.
		jdbc.update("insert into tb_location (id, terminal_id, loc_code, loc_date) values (4019, 401, '0', sysdate + 1/1440)");
		new TermLocStopQuartzJob().executeInternal(null);
		assertEquals("0", stopFlag(401));
	}

	@Test
	public void fillPlaceNameJobNamesAFixWithoutAPlaceName() throws Exception {
		// A successful fix with coordinates but no terminal and no place name, for the fill job to
		// pick up.
		jdbc.update("insert into tb_location (id, loc_code, loc_date, longitude, latitude) values (4030, '0', sysdate, 118.80, 32.05)");
		Trigger trigger = BeanProvider.getBean("fillPlaceNameTrigger");
		((Scheduler) BeanProvider.getBean("scheduler")).triggerJob(trigger.getJobName(), trigger.getJobGroup());
		String name = "select placename from tb_location where id = 4030";
		// The triggered job runs on a scheduler thread, so this polls for up to 10 s for the name.
		for (int i = 0; i < 100 && jdbc.queryForObject(name, String.class) == null; i++) {
			Thread.sleep(100);
		}
		String placename = jdbc.queryForObject(name, String.class);
		// The place name for these coordinates comes from SymbolHost and has to begin with 南京市.
		assertTrue("place name " + placename, placename != null && placename.startsWith("南京市"));
	}
}
