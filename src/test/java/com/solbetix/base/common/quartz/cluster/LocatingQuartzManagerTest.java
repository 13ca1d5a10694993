/*
 * Drives LocatingQuartzManager.initCluster on the context's scheduler. initCluster reads the
 * enabled rows of tb_location_schedule with their tb_schedule_detail windows. For each schedule it
 * registers one Quartz job, with one cron trigger per usable window and a QuartzCalendar named on
 * that trigger. The rows from the setup are shared by all three tests, and every test calls
 * initCluster again. A later call also drops the jobs of schedules that have since been disabled.
 */
package com.solbetix.base.common.quartz.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.common.quartz.calendar.QuartzCalendar;
import com.solbetix.core.BeanProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerUtils;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A location schedule turned into Quartz jobs by initCluster (bean locatingQuartz on the context's
 * scheduler).
 */
public class LocatingQuartzManagerTest {
	/**
	 * Static because the static setup and cleanup methods need it, and tests use it to poll the
	 * tables.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void schedule() {
		System.setProperty("spring.profiles.active", "scheduler"); // as web.xml sets it
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// enable 1 is what makes initCluster pick this schedule up.
		jdbc.update("insert into tb_location_schedule (id, name, enable) values (71, 'workdays', 1)");
		// Monday 09:00-18:00 every 7 minutes; Tuesday's window ends before it starts and is skipped
		jdbc.update("insert into tb_schedule_detail (id, schedule_id, prohibited, weekday, start_hour, start_min, end_hour, end_min, delay_min) "
				+ "values (711, 71, 1, 1, 9, 0, 18, 0, 7)");
		jdbc.update("insert into tb_schedule_detail (id, schedule_id, prohibited, weekday, start_hour, start_min, end_hour, end_min, delay_min) "
				+ "values (712, 71, 1, 2, 18, 0, 9, 0, 7)");
		// Both terminals are type '2' and linked to schedule 71 below. 7102 has stop_flag '1', so
		// a fired job must skip it.
		jdbc.update("insert into tb_terminal (id, location_num, type, stop_flag) values (7101, '13300007101', '2', '0')");
		jdbc.update("insert into tb_terminal (id, location_num, type, stop_flag) values (7102, '13300007102', '2', '1')");
		jdbc.update("insert into tb_schedule_terminal (schedule_id, terminal_id) values (71, 7101)");
		jdbc.update("insert into tb_schedule_terminal (schedule_id, terminal_id) values (71, 7102)");
	}

	/** Other tests share the database and count the enabled schedule rows. */
	@AfterClass
	public static void dropSchedules() {
		// Only the schedule rows are removed; the terminals and any tb_location rows written by
		// the fired job stay.
		jdbc.update("delete from tb_schedule_detail where schedule_id in (71, 72)");
		jdbc.update("delete from tb_location_schedule where id in (71, 72)");
	}

	@Test
	public void enabledScheduleBecomesAJobWhoseTriggerFiresOnlyInItsWindow() throws Exception {
		LocatingQuartz locatingQuartz = BeanProvider.getBean("locatingQuartz");
		Scheduler scheduler = BeanProvider.getBean("scheduler");
		((LocatingQuartzManager) locatingQuartz).initCluster();

		// The job is named locatingJob_ plus the schedule id, in group locatingJobGroup. JOB_ID in
		// its data map carries the schedule id back to the job.
		JobDetail job = scheduler.getJobDetail("locatingJob_71", "locatingJobGroup");
		assertEquals(71, job.getJobDataMap().getInt("JOB_ID"));
		Trigger[] triggers = scheduler.getTriggersOfJob("locatingJob_71", "locatingJobGroup");
		// Detail 712 produces no trigger, so only detail 711 is left, and its trigger name ends in
		// _trigger_ plus the detail id.
		assertEquals(1, triggers.length);
		CronTrigger trigger = (CronTrigger) triggers[0];
		assertEquals("locatingJob_71_trigger_711", trigger.getName());
		QuartzCalendar calendar = (QuartzCalendar) scheduler.getCalendar(trigger.getCalendarName());
		assertNotNull(calendar);

		// from a Sunday noon: 78 runs on Monday from 09:00 to 17:59 in steps of 7 minutes, then next Monday 09:00
		CronTrigger fromSunday = (CronTrigger) trigger.clone();
		Calendar sunday = Calendar.getInstance();
		// Any Sunday noon works here. The trigger's cron and calendar decide the fire times, not
		// this date.
		sunday.set(2026, Calendar.DECEMBER, 13, 12, 0, 0);
		fromSunday.setStartTime(sunday.getTime());
		// The clone is edited so the registered trigger keeps its own times. Clearing the next
		// fire time makes computeFireTimes work out a first fire time from the new start instead
		// of reusing the old one.
		fromSunday.setNextFireTime(null);
		// 17:59 minus 09:00 is 539 minutes, which is exactly 77 steps of 7 minutes. So indexes 0
		// to 77 are that Monday's 78 runs, and index 78 is the next Monday at 09:00.
		List<?> times = TriggerUtils.computeFireTimes(fromSunday, calendar, 79);
		Calendar first = Calendar.getInstance();
		first.setTime((Date) times.get(0));
		assertEquals(Calendar.MONDAY, first.get(Calendar.DAY_OF_WEEK));
		assertEquals(9 * 60, first.get(Calendar.HOUR_OF_DAY) * 60 + first.get(Calendar.MINUTE));
		assertEquals(7 * 60000L, ((Date) times.get(1)).getTime() - first.getTimeInMillis());
		assertEquals((17 * 60 + 59 - 9 * 60) * 60000L, ((Date) times.get(77)).getTime() - first.getTimeInMillis());
		assertEquals(7 * 24 * 3600000L, ((Date) times.get(78)).getTime() - first.getTimeInMillis());
		// The context started the scheduler itself; initCluster only adds jobs to it.
		assertTrue(scheduler.isStarted());
	}

	/** A fired job locates the schedule's terminals whose locating is not stopped. */
	@Test
	public void firedJobLocatesTheUnstoppedTerminalsOfItsSchedule() throws Exception {
		((LocatingQuartzManager) BeanProvider.getBean("locatingQuartz")).initCluster();
		((Scheduler) BeanProvider.getBean("scheduler")).triggerJob("locatingJob_71", "locatingJobGroup");
		String count = "select count(*) from tb_location where terminal_id = ?";
		// The job runs on a scheduler thread, so this polls for up to 100 × 100 ms for the fix row
		// of 7101.
		for (int i = 0; i < 100 && jdbc.queryForObject(count, Integer.class, 7101) == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(count, Integer.class, 7101));
		// No row for 7102, because its stop_flag '1' keeps it out of the run.
		assertEquals(Integer.valueOf(0), jdbc.queryForObject(count, Integer.class, 7102));
	}

	@Test
	public void scheduleDisabledInTheDatabaseIsDroppedOnTheNextSync() throws Exception {
		LocatingQuartzManager locatingQuartz = BeanProvider.getBean("locatingQuartz");
		Scheduler scheduler = BeanProvider.getBean("scheduler");
		// Schedule 72 belongs to this test: weekday 3, 09:00 to 10:00, every 30 minutes. The
		// cleanup removes it again.
		jdbc.update("insert into tb_location_schedule (id, name, enable) values (72, 'gone', 1)");
		jdbc.update("insert into tb_schedule_detail (id, schedule_id, prohibited, weekday, start_hour, start_min, end_hour, end_min, delay_min) "
				+ "values (721, 72, 1, 3, 9, 0, 10, 0, 30)");
		locatingQuartz.initCluster();
		assertNotNull(scheduler.getJobDetail("locatingJob_72", "locatingJobGroup"));

		// Only the database changes here; the job goes away when the next initCluster syncs.
		jdbc.update("update tb_location_schedule set enable = 0 where id = 72");
		locatingQuartz.initCluster();
		assertNull(scheduler.getJobDetail("locatingJob_72", "locatingJobGroup"));
	}
}
