package com.solbetix.base.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solbetix.base.common.LocationManager;
import com.solbetix.base.ws.cellid.service.LocationInfo;
import com.solbetix.base.ws.cellid.service.PolicyException;
import com.solbetix.base.ws.cellid.service.TerminalLocationServiceLocator;
import com.solbetix.base.ws.cellid.service.TerminalLocation_PortType;
import com.solbetix.base.ws.gpsreport.service.Response;
import com.solbetix.base.ws.symbol.service.SymbolLocator;
import com.solbetix.base.ws.symbol.service.SymbolSoap_PortType;
import com.solbetix.client.GPSReport;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.cache.Cacheable;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.rmi.RemoteException;

import javax.sql.DataSource;
import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.types.URI;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Scheduler;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.location.TerminalLocationHost;

/**
 * The location services of server-config.wsdd over HTTP, called through the project's own client
 * stubs where they exist. The CTCC location platform is the stand-in on port 19502.
 */
public class LocationServicesTest {
	private static HttpServer platform;
	private static JdbcTemplate jdbc;
	private static String cellIdUrl;
	private static String locationWsUrl;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("spring.profiles.active", "scheduler"); // as web.xml sets it: LocationQuartz's scheduler
		WsServer.start();
		platform = TerminalLocationHost.start(19502);
		cellIdUrl = WsServer.set("LOCATION_CELLID_URL", "http://localhost:19502/TerminalLocationService");
		locationWsUrl = WsServer.set("LOCATION_WS_URL", WsServer.url("LocationService"));
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// the SP of baselinesoap.properties / gpsoneisagsoap.properties, password and IP checked
		jdbc.update("insert into tb_sp_account (spid, sppassword, ip, validate_type, cellid_able, isag_able)"
				+ " values ('000001', 'YOUR_SP_PASSWORD', '127.0.0.1', 3, 1, 1)");
		// the number is on the whitelist the platform services check
		jdbc.update("insert into tb_whitelist (phone_num) values ('15300001234')");
		((Cacheable) BeanProvider.getBean("whitelistFilter")).clearCache();
	}

	@AfterClass
	public static void stop() {
		platform.stop(0);
		WsServer.set("LOCATION_CELLID_URL", cellIdUrl);
		WsServer.set("LOCATION_WS_URL", locationWsUrl);
	}

	private static TerminalLocation_PortType cellId(String service) throws Exception {
		TerminalLocationServiceLocator locator = new TerminalLocationServiceLocator();
		locator.setTerminalLocationEndpointAddress(WsServer.url(service));
		return locator.getTerminalLocation();
	}

	@Test
	public void terminalLocationAsksThePlatformForAKnownSpAndRefusesItsCallFromAnotherAddress() throws Exception {
		LocationInfo info = cellId("TerminalLocation").getLocation(new URI("tel:15300001234"), 300, 300);
		assertEquals(106.234, info.getLongitude(), 0.0001);
		assertEquals("tel:15300001234", info.getAddress().toString());

		TerminalLocation_PortType port = cellId("TerminalLocation");
		WsServer.from((Stub) port, "10.9.9.9");
		try {
			port.getLocation(new URI("tel:15300001234"), 300, 300);
			fail();
		} catch (PolicyException e) {
			assertEquals("3", e.getMessageId());
		}
	}

	@Test
	public void gpsoneIsagTerminalLocationAsksThePlatform() throws Exception {
		com.solbetix.base.ws.gpsoneisag.service.TerminalLocationServiceLocator locator =
				new com.solbetix.base.ws.gpsoneisag.service.TerminalLocationServiceLocator();
		locator.setTerminalLocationEndpointAddress(WsServer.url("GpsoneIsagTerminalLocation"));
		com.solbetix.base.ws.gpsoneisag.service.LocationInfo info = locator.getTerminalLocation()
				.getLocation(new URI("tel:15300001234"), 300, 300);
		assertEquals(106.234, info.getLongitude(), 0.0001);
	}

	@Test
	public void locationReportStoresTheFixOfARegisteredTerminalOnly() throws Exception {
		jdbc.update("insert into tb_terminal (id, location_num, type, dept_id) values (7651, '13900007651', '1', 1)");
		assertEquals("0000", report("13900007651").getResultCode());
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"select count(*) from tb_location where terminal_id = 7651", Integer.class));
		Response unknown = report("13900007659");
		assertEquals("0606", unknown.getResultCode());
		assertEquals("终端未注册", unknown.getResultMsg());
		assertEquals("0601", GPSReport.send("20261215080000", "tx2", "1", "13900007651", "", "", "118.78", "20261215080000")
				.getResultCode());
	}

	private static Response report(String msdn) throws Exception {
		WsServer.set("GPS_REPORT_WS_URL", WsServer.url("LocationReport"));
		return GPSReport.send("20261215080000", "tx1", "1", msdn, "", "32.04", "118.78", "20261215080000");
	}

	@Test
	public void symbolNamesThePlaceForAListedCallerOnly() throws Exception {
		SoapServicesTest.loadMap();
		SymbolSoap_PortType port = new SymbolLocator().getSymbolSoap12(new URL(WsServer.url("SymbolSoap12")));
		assertEquals("中山路", port.findforbxyt(118.7801, 32.0401, false));

		port = new SymbolLocator().getSymbolSoap12(new URL(WsServer.url("SymbolSoap12")));
		WsServer.from((Stub) port, "10.9.9.9");
		try {
			port.findforbxyt(118.7801, 32.0401, false);
			fail();
		} catch (RemoteException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("ip is not available"));
		}
	}

	@Test
	public void locationQuartzRefusesAnUnlistedCaller() throws Exception {
		Call call = WsServer.call("LocationQuartz", "http://localhost:8080/axis/services/LocationQuartz", "addJob");
		WsServer.from(call, "10.9.9.9");
		try {
			call.invoke(new Object[] { 1 });
			fail();
		} catch (RemoteException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("ip is not available"));
		}
	}

	@Test
	public void locationQuartzAddsTheScheduleWhoseJobLocatesItsTerminal() throws Exception {
		jdbc.update("insert into tb_location_schedule (id, name, enable) values (78, 'weekdays', 1)");
		jdbc.update("insert into tb_schedule_detail (id, schedule_id, prohibited, weekday, start_hour, start_min, end_hour, end_min, delay_min) "
				+ "values (781, 78, 1, 1, 9, 0, 18, 0, 7)");
		jdbc.update("insert into tb_terminal (id, location_num, type, stop_flag) values (7801, '13900007801', '2', '0')");
		jdbc.update("insert into tb_schedule_terminal (schedule_id, terminal_id) values (78, 7801)");
		WsServer.set("LOCATIONTQUARTZ_WS_URL", WsServer.url("LocationQuartz"));
		assertEquals("1", com.solbetix.client.LocationQuartz.addJob(78));

		((Scheduler) BeanProvider.getBean("scheduler")).triggerJob("locatingJob_78", "locatingJobGroup");
		String count = "select count(*) from tb_location where terminal_id = 7801";
		for (int i = 0; i < 100 && jdbc.queryForObject(count, Integer.class) == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(count, Integer.class));
	}

	@Test
	public void locationServiceTakesASpeedRequestFromLocationManager() throws Exception {
		Integer id = LocationManager.locationSpeed("13900007661", 1, 1);
		assertNotNull(id);
		assertEquals("13900007661", jdbc.queryForObject("select loc_num from tb_location where id = ?", String.class, id));
	}

	@Test
	public void locationResultOfAnotherOrNoOutLocTypeIsRefused() throws Exception {
		String reply = locationResponse("13900007673", "1", "0000");
		assertTrue(reply, reply.contains("<code>02000</code>"));
		reply = locationResponse("13900007673", null, "0000");
		assertTrue(reply, reply.contains("<code>02000</code>"));
	}

	private static String locationResponse(String owner, String outLocType, String statusCode) throws Exception {
		Call call = WsServer.call("LocResSoap11", "http://trace.priritia.cn/locRes", "locationResponse");
		QName type = new QName("http://trace.priritia.cn/locRes", "LocationResponseRequest");
		Class<?> cls = com.solbetix.locationPlatform.ws.server.location.LocationResponseRequest.class;
		call.setOperationStyle("wrapped");
		call.setOperationUse("literal");
		call.setEncodingStyle(null);
		call.registerTypeMapping(cls, type, new BeanSerializerFactory(cls, type), new BeanDeserializerFactory(cls, type));
		call.addParameter(new QName("http://trace.priritia.cn/locRes", "locationResponseRequest"), type, cls,
				javax.xml.rpc.ParameterMode.IN);
		call.setReturnType(org.apache.axis.Constants.XSD_STRING);
		com.solbetix.locationPlatform.ws.server.location.LocationResponseRequest request =
				new com.solbetix.locationPlatform.ws.server.location.LocationResponseRequest();
		request.setOwner(owner);
		request.setOutLocType(outLocType);
		request.setStatusCode(statusCode);
		request.setResTime("20261215080000");
		return (String) call.invoke(new Object[] { request });
	}
}
