package com.solbetix.hxmap.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Terminal requests posted to the hxmap webapp (src/hxmap/webapp/WEB-INF/web.xml, hxmap-context.xml)
 * running in an embedded Jetty.
 */
public class HxmapTerminalCommandHttpTest {

	/** The report hxmap/test/Client sends: a session id that was never handed out, no password. */
	private static final String REPORT = "<KET><Head><SessionId>SESSION_ID_PLACEHOLDER</SessionId></Head>"
			+ "<TerminalReportReq><Longitude>118.764</Longitude><Latitude>32.0978</Latitude><PicPath></PicPath>"
			+ "<TransWay>1</TransWay><Msdn>10000000000</Msdn><Imsi></Imsi></TerminalReportReq></KET>";

	private static Server server;
	private static String base;
	private static JdbcTemplate db;

	@BeforeClass
	public static void startWebapp() throws Exception {
		TestDb.use();
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webapp = new WebAppContext("src/hxmap/webapp", "/hxmapserver");
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/hxmapserver/";
		db = new JdbcTemplate((DataSource) WebApplicationContextUtils.getWebApplicationContext(
				webapp.getServletContext()).getBean("dataSource"));
		db.update("insert into tb_terminal (id, dept_id, location_num, location_imsi, password, type)"
				+ " values (9101, 7, '13300009101', '460030000009101', 'pw9101', '2')");
		db.update("insert into tb_terminal (id, dept_id, location_num, type) values (9102, 7, '10000000000', '2')");
	}

	@AfterClass
	public static void stopWebapp() throws Exception {
		server.stop();
	}

	@Test
	public void loginThenMessagesAndUpload() throws Exception {
		String reply = post("login", login("pw9101"));
		Matcher sid = Pattern.compile("<SessionId>(\\w+)</SessionId>").matcher(reply);
		assertTrue(reply, reply.contains("<Code>0</Code>") && sid.find());
		assertTrue(reply, reply.contains("<Interval>1800</Interval>"));

		assertTrue(post("getmsg", "<KET><Head><SessionId>" + sid.group(1) + "</SessionId></Head><GetMsgReq/></KET>")
				.contains("<GetMsgRsp><Code>0</Code>"));

		// File: Base64 of /srv/webapps/virtualdir/p9101.jpg
		reply = post("uploadfile", "<KET><Head><SessionId>" + sid.group(1) + "</SessionId></Head><UpLoadFileReq>"
				+ "<Mark>bWFyaw==</Mark><File>L3Nydi93ZWJhcHBzL3ZpcnR1YWxkaXIvcDkxMDEuanBn</File>"
				+ "</UpLoadFileReq></KET>");
		assertTrue(reply, reply.contains("<UpLoadFileRsp><Code>0</Code>"));
		Map<String, Object> picture = db.queryForMap("select mark, file, dept_id from tb_picture where terminal_id = 9101");
		assertEquals("mark", picture.get("MARK"));
		assertEquals("/virtualdir/p9101.jpg", picture.get("FILE"));
		assertEquals(7, ((Number) picture.get("DEPT_ID")).intValue());
	}

	@Test
	public void wrongPasswordAndMissingSessionsAreRefused() throws Exception {
		assertTrue(post("login", login("nope")).contains("<LoginRsp><Code>1</Code>"));
		assertTrue(post("getmsg", "<KET><Head><SessionId>abcdefghijklmno9101</SessionId></Head><GetMsgReq/></KET>")
				.contains("<GetMsgRsp><Code>1000</Code>"));
		assertTrue(post("uploadfile", "<KET><Head><SessionId></SessionId></Head><UpLoadFileReq>"
				+ "<File>L3ZpcnR1YWxkaXIvYS5qcGc=</File></UpLoadFileReq></KET>").contains("<UpLoadFileRsp><Code>1000</Code>"));
		// a report without session whose terminal does not log in (here: a number no terminal has)
		assertTrue(post("terminalupload", REPORT.replace("<Msdn>10000000000</Msdn>", "<Msdn>13300009999</Msdn>"))
				.contains("<TerminalReportRsp><Code>1000</Code>"));
		// 9101's session does not report for 9102, and the password given is not 9102's
		Matcher sid = Pattern.compile("<SessionId>(\\w+)</SessionId>").matcher(post("login", login("pw9101")));
		assertTrue(sid.find());
		assertTrue(post("terminalupload", REPORT.replace("SESSION_ID_PLACEHOLDER", sid.group(1)).replace("<Imsi>",
				"<Password>pw9101</Password><Imsi>")).contains("<TerminalReportRsp><Code>1000</Code>"));
	}

	@Test
	public void reportIsLocatedThroughTheChain() throws Exception {
		String reply = post("terminalupload", REPORT);
		assertTrue(reply, reply.contains("<TerminalReportRsp><Code>0</Code>"));
		String fix = "select count(*) from tb_location where terminal_id = 9102 and loc_code = '0'"
				+ " and longitude = 118.764 and latitude = 32.0978 and type = '5' and mod = '02'";
		for (int i = 0; i < 100 && db.queryForInt(fix) == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(1, db.queryForInt(fix));
		for (int i = 0; i < 100 && db.queryForInt("select count(last_longitude) from tb_terminal where id = 9102") == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(32.0978, db.queryForObject("select last_latitude from tb_terminal where id = 9102", Double.class), 1e-9);
	}

	private static String login(String password) {
		return "<KET><Head><SessionId></SessionId></Head><LoginReq><User>13300009101</User><Password>" + password
				+ "</Password><Imsi>460030000009101</Imsi></LoginReq></KET>";
	}

	/** The reply body on 200, else the status code. */
	private static String post(String path, String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		c.setDoOutput(true);
		c.setRequestMethod("POST");
		c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
		OutputStream out = c.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		if (c.getResponseCode() != 200) {
			return String.valueOf(c.getResponseCode());
		}
		InputStream in = c.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			bytes.write(b);
		}
		return bytes.toString("UTF-8");
	}
}
