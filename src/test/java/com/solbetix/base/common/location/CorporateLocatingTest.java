package com.solbetix.base.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.base.ws.WsServer;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.PropertiesManager;

import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.axis.client.Call;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.location.CorpReceiveHost;
import standin.location.GpsoneGateway;
import standin.location.SymbolHost;
import standin.location.TerminalLocationHost;

/**
 * The enterprise locating path: the CorporationLoc SOAP service (server-config.wsdd, WsServer)
 * checks the SP and the number and queues the request under its serial number, the corporate chain
 * locates it and pushes the result to the enterprise's CorpReceive (the stand-in at the address
 * stored with the enterprise), storing it as a tb_location row.
 */
public class CorporateLocatingTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void enterprise() throws Exception {
		// Fixed ports in the 19430s, apart from those of the other location tests, so the classes
		// can share one JVM.
		GpsoneGateway.start(19430);
		TerminalLocationHost.start(19432);
		CorpReceiveHost.start(19434);
		SymbolHost.start(19435);
		Properties settings = PropertiesManager.getProperties("common.properties");
		settings.setProperty("GPSONE_ICT_PORT", "19430");
		settings.setProperty("LOCATION_BASELINE_URL", "http://localhost:19432/mtss2/services/TerminalLocation");
		settings.setProperty("NAME_URL_STRING", "http://localhost:19435/Symbol.asmx");
		settings.setProperty("PLACENAME_FROM_108_51", "false");
		WsServer.start();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// one enterprise a request: CORP_LICENCE keeps a least interval between two requests of one SP
		for (int id = 431; id <= 432; id++) {
			jdbc.update("insert into tb_corporation (id, spid, keyword, request_ip, init_request_count, loc_mode, cor_judg_flag,"
					+ " admin_judg_flag, leader_judge_flag, ip_val, invoeke_url) values (?, ?, 'key', '127.0.0.1', 10, '12',"
					+ " '1', '1', '1', 1, 'http://localhost:19434/services/CorpReceive')", id, "sp" + id);
		}
		// Terminal 432's number has only ten digits, and it is the number the platforms refuse.
		jdbc.update("insert into tb_terminal (id, location_num, corporation_id, holder) values (431, '13304311234', 431, 'h1')");
		jdbc.update("insert into tb_terminal (id, location_num, corporation_id, holder) values (432, '1330431123', 432, 'h2')");
	}

	/** The CorporationLoc service's answer to the SP's locate of the number. */
	private static String locate(String spid, String serialNo, String num) throws Exception {
		Call call = WsServer.call("CorporationLoc", "http://localhost:8080/ictmapserver/services/CorporationLoc", "location");
		// Sends the SP id, the key 'key' stored with both enterprises, the serial number, the
		// terminal number and a fixed "1".
		return (String) call.invoke(new Object[] { spid, "key", serialNo, num, "1" });
	}

	/** The pushed result's row, once the enterprise stand-in has received it. */
	private static Map<String, Object> pushed(String serialNo) throws InterruptedException {
		// Polls at most 300 times at 100 ms, about 30 s. queryForMap then fails unless exactly one
		// row carries the serial number.
		for (int i = 0; i < 300 && jdbc.queryForList("select id from tb_location where serial_no = ?", serialNo).isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertTrue(CorpReceiveHost.received.contains(serialNo));
		return jdbc.queryForMap("select * from tb_location where serial_no = ?", serialNo);
	}

	/**
	 * A fix is pushed with its rectified coordinates and place name; a number the platforms
	 * refuse (GPSone 4001, cell-id SVC0002 mapped to 4001) is pushed at once with its code.
	 */
	@Test
	public void theResultIsPushedToTheEnterpriseUnderItsSerialNumber() throws Exception {
		// "0" only means the request was accepted; the fix arrives later on another thread.
		assertEquals("0", locate("sp431", "SN431-1", "13304311234"));
		assertEquals("0", locate("sp432", "SN431-2", "1330431123"));

		Map<String, Object> row = pushed("SN431-1");
		assertEquals("0", row.get("LOC_CODE"));
		assertEquals("1", row.get("RESULT_MOD"));
		assertEquals(106.234, ((Number) row.get("LONGITUDE")).doubleValue(), 1e-5);
		assertEquals(29.31, ((Number) row.get("LATITUDE")).doubleValue(), 1e-5);
		assertNotNull(row.get("RECTIFY_LONG"));
		assertTrue(String.valueOf(row.get("PLACENAME")).endsWith("公里"));
		assertEquals("sp431", row.get("SPID"));
		assertEquals("0", row.get("CORP_RECEIVE_FLAG"));

		row = pushed("SN431-2");
		assertEquals("4001", row.get("LOC_CODE"));
		assertEquals("sp432", row.get("SPID"));
		// The refused number expects the same flag as the fix, so the flag does not depend on the
		// locating outcome.
		assertEquals("0", row.get("CORP_RECEIVE_FLAG"));
	}
}
