package com.solbetix.base.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.util.MapUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Locating through the wired command chains: mode 2 (last fix from the database) and terminal
 * reports running GPSReprotCommand with its fence check (beyondCommand).
 */
public class LocatingChainsTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void data() {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// terminal 701 locates by mode 2 and has a fix from an hour ago
		jdbc.update("insert into tb_terminal (id, location_num, location_imsi, type) values (701, '13300000701', '460030000000701', '2')");
		jdbc.update("insert into tb_location (id, terminal_id, loc_imsi, loc_code, longitude, latitude, loc_date) "
				+ "values (70100, 701, '460030000000701', '0', 118.78, 32.04, sysdate - 1/24)");
		// terminals 702/703 report; railing 702 alarms outside (type 1), railing 703 inside (type 2)
		jdbc.update("insert into tb_terminal (id, location_num, type, railings_id) values (702, '13300000702', '2', 702)");
		jdbc.update("insert into tb_terminal (id, location_num, type, railings_id) values (703, '13300000703', '2', 703)");
		jdbc.update("insert into tb_railings (id, type) values (702, '1')");
		jdbc.update("insert into tb_railings (id, type) values (703, '2')");
		for (int r = 702; r <= 703; r++) {
			jdbc.update("insert into tb_coordinate_set (railings_id, seq, longitude, latitude) values (?, 1, 118, 32)", r);
			jdbc.update("insert into tb_coordinate_set (railings_id, seq, longitude, latitude) values (?, 2, 119, 32)", r);
			jdbc.update("insert into tb_coordinate_set (railings_id, seq, longitude, latitude) values (?, 3, 119, 33)", r);
			jdbc.update("insert into tb_coordinate_set (railings_id, seq, longitude, latitude) values (?, 4, 118, 33)", r);
		}
	}

	/**
	 * LocationCenter stores the request and queues it; locationCommand's mode-2 step (LocationByGPS)
	 * takes the last stored fix, and its rectify and save steps fill the request row.
	 */
	@Test
	public void modeTwoTakesTheLastStoredFixIntoTheRequestRow() throws Exception {
		List<Integer> ids = LocationCenter.locationBySys(Arrays.asList(701));
		Map<String, Object> row = jdbc.queryForMap("select * from tb_location where id = ?", ids.get(0));
		assertEquals("2", row.get("MOD"));

		for (int i = 0; i < 100 && row.get("LOC_CODE") == null; i++) {
			Thread.sleep(100);
			row = jdbc.queryForMap("select * from tb_location where id = ?", ids.get(0));
		}
		assertEquals("0", row.get("LOC_CODE"));
		assertEquals("2", row.get("RESULT_MOD"));
		assertEquals(118.78, ((Number) row.get("LONGITUDE")).doubleValue(), 1e-6);
		assertEquals(32.04, ((Number) row.get("LATITUDE")).doubleValue(), 1e-6);
		// the rectified point lies a few hundred metres off the fix
		double metres = MapUtil.getDistance(32.04, 118.78, ((Number) row.get("RECTIFY_LAT")).doubleValue(),
				((Number) row.get("RECTIFY_LONG")).doubleValue()) * 1000;
		assertTrue("offset " + metres, metres > 100 && metres < 1000);
	}

	/** A report inside railing 702 (alarm outside) raises nothing; outside it raises type 1. */
	@Test
	public void reportOutsideAnOutAlarmRailingRaisesTypeOne() throws Exception {
		assertEquals("0000", GPSReportCenter.terminalReport("118.5", "32.5", null, 1, "13300000702", null, null, "in"));
		assertEquals("0000", GPSReportCenter.terminalReport("120.5", "34.5", null, 1, "13300000702", null, null, "out"));
		Integer outside = waitForRectified("13300000702", 2).get(1);
		Integer alarmed = waitForAlarm(702);
		assertEquals(outside, alarmed);
		assertEquals("1", jdbc.queryForObject("select type from tb_alarm where location_id = ?", String.class, alarmed));
		assertEquals("0", jdbc.queryForObject("select confirm_status from tb_alarm where location_id = ?", String.class, alarmed));
	}

	/** Railing 703 (alarm inside): only the report inside it raises an alarm, of type 2. */
	@Test
	public void reportInsideAnInAlarmRailingRaisesTypeTwo() throws Exception {
		assertEquals("0000", GPSReportCenter.terminalReport("120.5", "34.5", null, 1, "13300000703", null, null, "out"));
		assertEquals("0000", GPSReportCenter.terminalReport("118.5", "32.5", null, 1, "13300000703", null, null, "in"));
		Integer inside = waitForRectified("13300000703", 2).get(1);
		assertEquals(inside, waitForAlarm(703));
		assertEquals("2", jdbc.queryForObject("select type from tb_alarm where location_id = ?", String.class, inside));
	}

	/**
	 * Elder terminals (ext type 3) past their alarm limit: only their own successful fixes since the
	 * last alarm clear count. 705 moved beyond its radius since then (and has a failed fix) and is alarmed;
	 * 704 is not, though a fix of it before the clear and another terminal's fix lie far off.
	 */
	@Test
	public void anElderWhoMovedBeyondTheRadiusSinceTheClearIsAlarmed() throws Exception {
		for (int t = 704; t <= 705; t++) {
			jdbc.update("insert into tb_terminal (id, location_num, location_imsi, type, ext_type, alarm_limit, alarm_clear_date, "
					+ "alarm_offset_radius) values (?, ?, ?, '2', '3', 1, sysdate - 2, 2000)", t, "13300000" + t, "46003000000" + t);
			jdbc.update("insert into tb_location (id, terminal_id, loc_imsi, loc_code, longitude, latitude, rectify_long, rectify_lat, "
					+ "loc_date) values (?, ?, ?, '0', 118.78, 32.04, 118.78, 32.04, sysdate - 1/24)", t * 100, t, "46003000000" + t);
		}
		String far = "insert into tb_location (id, terminal_id, loc_code, rectify_long, rectify_lat, loc_date) "
				+ "values (?, ?, ?, 118.9, 32.04, sysdate - cast(? as int))";
		jdbc.update(far, 70501, 705, "0", 1);
		jdbc.update(far.replace("118.9, 32.04", "null, null"), 70502, 705, "1", 1);
		jdbc.update(far, 70401, 704, "0", 3);
		jdbc.update(far, 79901, 799, "0", 1);
		List<Integer> ids = LocationCenter.locationBySys(Arrays.asList(704, 705));
		assertEquals(ids.get(1), waitForAlarm(705));
		assertEquals(0, jdbc.queryForInt("select count(*) from tb_alarm where location_id = ?", ids.get(0)));
	}

	/** Ids of the terminal's report rows, in id order, once all of them are rectified and saved. */
	private static List<Integer> waitForRectified(String num, int count) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			List<Integer> ids = jdbc.queryForList("select id from tb_location where loc_num = ? and loc_code = '0' "
					+ "and rectify_long is not null order by id", Integer.class, num);
			if (ids.size() == count) {
				return ids;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("reports of " + num + " not saved");
	}

	/** The one alarm of the terminal's fixes, waiting for the fence thread; fails on none or more. */
	private static Integer waitForAlarm(int terminalId) throws InterruptedException {
		String sql = "select a.location_id from tb_alarm a join tb_location l on l.id = a.location_id where l.terminal_id = ?";
		for (int i = 0; i < 50 && jdbc.queryForList(sql, Integer.class, terminalId).isEmpty(); i++) {
			Thread.sleep(100);
		}
		Thread.sleep(500);
		List<Integer> alarms = jdbc.queryForList(sql, Integer.class, terminalId);
		assertEquals(1, alarms.size());
		return alarms.get(0);
	}
}
