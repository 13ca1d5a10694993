package com.solbetix.base.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.PropertiesManager;
import com.solbetix.locationPlatform.ws.server.location.LocationResponseRequest;
import com.solbetix.locationPlatform.ws.server.location.locationImpl;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.location.GpsoneGateway;
import standin.location.SymbolHost;
import standin.location.TerminalLocationHost;

/**
 * Each locating mode of locationCommand (and the location-platform chain, LOCWAY=2) through
 * LocationCenter, the queue and the chains, against the location stand-ins: the tb_location row
 * ends with the stand-in's position, rectified coordinates and a place name, or a failure code.
 * A stand-in's position: longitude 105 + last four digits / 1000, latitude 25 + digits 5-7 / 100.
 */
public class LocatingModesTest {
	private static JdbcTemplate jdbc;
	private static Properties settings;
	private static int nextId = 4200;

	@BeforeClass
	public static void standIns() throws Exception {
		GpsoneGateway.start(19420);
		GpsoneGateway.startHy(19421);
		TerminalLocationHost.start(19422);
		SymbolHost.start(19425);
		settings = PropertiesManager.getProperties("common.properties");
		settings.setProperty("GPSONE_ICT_PORT", "19420");
		settings.setProperty("GPSONE_ICT_PORT_HY", "19421");
		settings.setProperty("LOCATION_BASELINE_URL", "http://localhost:19422/mtss2/services/TerminalLocation");
		settings.setProperty("NAME_URL_STRING", "http://localhost:19425/Symbol.asmx");
		settings.setProperty("PLACENAME_FROM_108_51", "false");
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
	}

	/** Stores a terminal of this number locating by this mode and requests a fix of it. */
	private static void request(String mode, String... numbers) {
		List<Integer> ids = new ArrayList<Integer>();
		for (String num : numbers) {
			int id = nextId++;
			jdbc.update("insert into tb_terminal (id, location_num, location_imsi, type) values (?, ?, ?, ?)", id, num, "46003" + num, mode);
			ids.add(id);
		}
		assertEquals(numbers.length, LocationCenter.locationBySys(ids).size());
	}

	/** The request row of the number once it has a result (and, for a fix, its place name). */
	private static Map<String, Object> result(String num) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			Map<String, Object> row = jdbc.queryForMap("select * from tb_location where loc_num = ?", num);
			if (row.get("LOC_CODE") != null && (!"0".equals(row.get("LOC_CODE")) || row.get("PLACENAME") != null)) {
				return row;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no result for " + num);
	}

	private static void assertFix(Map<String, Object> row, String resultMod, double lng, double lat) {
		assertEquals("0", row.get("LOC_CODE"));
		assertEquals(resultMod, row.get("RESULT_MOD"));
		assertEquals(lng, ((Number) row.get("LONGITUDE")).doubleValue(), 1e-5);
		assertEquals(lat, ((Number) row.get("LATITUDE")).doubleValue(), 1e-5);
		assertNotNull(row.get("RECTIFY_LONG"));
		assertNotNull(row.get("RECTIFY_LAT"));
		assertTrue(String.valueOf(row.get("PLACENAME")).endsWith("公里"));
	}

	/**
	 * Mode 1 (GPSone gateway), 6 (Hy gateway) and 16 (GPSone, then Hy: 181 numbers pass only Hy's
	 * number pattern). A number neither pattern takes fails with 4001 before any request.
	 */
	@Test
	public void gpsoneModesOneSixAndSixteen() throws Exception {
		request("1", "13304211234", "13004211235");
		request("6", "18904212345", "13004212346");
		request("16", "18104213456", "13004213457");

		Map<String, Object> row = result("13304211234");
		assertFix(row, "1", 106.234, 29.21);
		assertTrue(String.valueOf(row.get("PLACENAME")).startsWith("重庆市"));
		assertFix(result("18904212345"), "6", 107.345, 29.21);
		row = result("18104213456");
		assertFix(row, "6", 108.456, 29.21);
		assertEquals("4001", row.get("LOC_CODE_GPSONE"));
		for (String refused : new String[] { "13004211235", "13004212346", "13004213457" }) {
			row = result(refused);
			assertEquals("4001", row.get("LOC_CODE"));
			assertNull(row.get("LONGITUDE"));
		}
	}

	/**
	 * Mode 3 (cell-id, Parlay X TerminalLocation) and 4 (GPSone, then cell-id). The platform's
	 * fault for a malformed number (SVC0002) is stored as mapped in locationErrorCodeTrans.properties.
	 * A speed request by number locates a known terminal by its own mode.
	 */
	@Test
	public void cellIdModesThreeAndFour() throws Exception {
		request("3", "13304221111", "1330422111");
		request("4", "13004222222", "1300422333");
		jdbc.update("insert into tb_terminal (id, location_num, type) values (4290, '13304225555', '3')");
		LocationCenter.locationSpeed("13304225555", 1, 1);

		assertFix(result("13304221111"), "3", 106.111, 29.22);
		Map<String, Object> speed = result("13304225555");
		assertFix(speed, "3", 110.555, 29.22);
		assertEquals(4290, ((Number) speed.get("TERMINAL_ID")).intValue());
		Map<String, Object> row = result("13004222222");
		assertFix(row, "3", 107.222, 29.22);
		assertEquals("4001", row.get("LOC_CODE_GPSONE"));
		for (String invalid : new String[] { "1330422111", "1300422333" }) {
			row = result(invalid);
			assertEquals("4001", row.get("LOC_CODE"));
			assertEquals("4001", row.get("LOC_CODE_CELLID"));
			assertEquals("SVC0002Invalid input value for message part %1", row.get("CELLID_ERROR_TEXT"));
		}
	}

	/**
	 * LOCWAY=2: the request waits for the location platform's pushed answer (locationImpl). A
	 * success takes the terminal's newest stored fix; a failure answer falls back to cell-id.
	 */
	@Test
	public void platformModeTakesTheStoredFixOrFallsBackToCellId() throws Exception {
		jdbc.update("insert into tb_location (id, loc_imsi, loc_code, longitude, latitude, loc_date) "
				+ "values (4299, '4600313304233333', '0', 118.78, 32.04, sysdate - 1/24)");
		settings.setProperty("LOCWAY", "2");
		try {
			request("1", "13304233333", "13304234444");
			push("13304233333", "00000");
			push("13304234444", "0601");
			assertFix(result("13304233333"), "2", 118.78, 32.04);
			assertFix(result("13304234444"), "3", 109.444, 29.23);
		} finally {
			settings.setProperty("LOCWAY", "0");
		}
	}

	/** A GPSone gateway that takes the request and never answers fails it after GPSONE_READ_TIMEOUT. */
	@Test
	public void aSilentGpsoneGatewayFailsTheRequest() throws Exception {
		ServerSocket silent = new ServerSocket(19426);
		String timeout = settings.getProperty("GPSONE_READ_TIMEOUT");
		settings.setProperty("GPSONE_ICT_PORT", "19426");
		settings.setProperty("GPSONE_READ_TIMEOUT", "1000");
		try {
			request("1", "13304219999");
			assertEquals("11", result("13304219999").get("LOC_CODE"));
		} finally {
			settings.setProperty("GPSONE_ICT_PORT", "19420");
			settings.setProperty("GPSONE_READ_TIMEOUT", timeout);
			silent.close();
		}
	}

	/** Plays the platform: pushes its answer for the number until the waiting request has taken it. */
	private static void push(String num, String status) throws Exception {
		LocationResponseRequest answer = new LocationResponseRequest();
		answer.setOwner(num);
		answer.setStatusCode(status);
		answer.setOutLocType("5");
		for (int i = 0; i < 100 && jdbc.queryForObject("select loc_code from tb_location where loc_num = ?", String.class, num) == null; i++) {
			new locationImpl().locationResponse(answer);
			Thread.sleep(200);
		}
	}
}
