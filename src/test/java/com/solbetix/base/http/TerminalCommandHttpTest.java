package com.solbetix.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.http.command.UpLoadFileCommand;
import com.solbetix.base.util.Base64;
import com.solbetix.core.BeanProvider;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.sql.Timestamp;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.location.SymbolHost;

/**
 * Terminal requests posted to the base webapp (its web.xml) running in an embedded Jetty; the place
 * names come from the Symbol.asmx stand-in (NAME_URL_STRING).
 */
public class TerminalCommandHttpTest {

	/** The report base/tset/Client sends: no session, empty PicPath. */
	private static final String REPORT = "<KET><Head><SessionId></SessionId></Head><TerminalReportReq>"
			+ "<Imsi>460000000000001</Imsi><Latitude>32.0449566</Latitude><LocTime>2012-09-17 20:25:50</LocTime>"
			+ "<Longitude>118.7647763</Longitude><Msdn>00000000000</Msdn><Password>000000</Password>"
			+ "<PicPath></PicPath><PlaceName>5rGf6IuP55yB</PlaceName><TransWay>0</TransWay>"
			+ "</TerminalReportReq></KET>";

	private static Server server;
	private static String base;
	private static HttpServer symbol;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void startWebapp() throws Exception {
		TestDb.use();
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/ictmapserver");
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/ictmapserver/";
		symbol = SymbolHost.start(19405);
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_terminal (id, dept_id, location_num, location_imsi, type, password, term_loc_time) "
				+ "values (901, 9, '13300000901', '460030000000901', '2', '123456', '600')");
		jdbc.update("insert into tb_terminal (id, dept_id, location_num, location_imsi, type, password) "
				+ "values (902, 9, '13300000902', '460000000000001', '2', '123456')");
		for (int i = 1; i <= 12; i++) {
			jdbc.update("insert into tb_notice (id, title, cont, time) values (?, ?, ?, ?)", i, "公告" + i, "内容" + i,
					Timestamp.valueOf("2012-09-" + (i < 10 ? "0" : "") + i + " 08:00:00"));
		}
	}

	@AfterClass
	public static void stopWebapp() throws Exception {
		symbol.stop(0);
		server.stop();
	}

	@Test
	public void loginChecksUserAndPassword() throws Exception {
		String logged = "select count(*) from tb_term_log where user_name = '13300000901'";
		int before = jdbc.queryForInt(logged);
		assertTrue(post("login", login("", "123456")).contains("<LoginRsp><Code>2</Code><Err>用户不存在！</Err>"));
		assertTrue(post("login", login("13300000901", "bad")).contains("<LoginRsp><Code>1</Code>"));
		String reply = post("login", login("13300000901", "123456"));
		assertTrue(reply, reply.contains("<LoginRsp><Code>0</Code><Err></Err>"));
		assertTrue(reply, reply.matches("(?s).*<SessionId>.{15}901</SessionId><Interval>600</Interval>.*"));
		assertEquals(before + 2, jdbc.queryForInt(logged));
		assertEquals(0, jdbc.queryForInt(logged + " and password is not null"));
	}

	/**
	 * With the login's session, and without one (logged in again by Msdn/Password); wrong password or
	 * another terminal's session: 1000.
	 */
	@Test
	public void reportsAreStoredAndLocatedThroughTheReportChain() throws Exception {
		String report = REPORT.replace("00000000000", "13300000902").replace(">000000<", ">123456<");
		assertTrue(post("terminalupload", report.replace("<SessionId>", "<SessionId>" + session("13300000902")))
				.contains("<TerminalReportRsp><Code>0</Code>"));
		assertTrue(post("terminalupload", report).contains("<TerminalReportRsp><Code>0</Code>"));
		assertTrue(post("terminalupload", REPORT).contains("<TerminalReportRsp><Code>1000</Code>"));
		// another terminal's session does not report for 902
		assertTrue(post("terminalupload", REPORT.replace("00000000000", "13300000902").replace("<SessionId>",
				"<SessionId>" + session("13300000901"))).contains("<TerminalReportRsp><Code>1000</Code>"));
		for (int i = 0; i < 100 && jdbc.queryForInt("select count(*) from tb_location where terminal_id = 902 "
				+ "and loc_code = '0' and rectify_long is not null and placename = '江苏省'") < 2; i++) {
			Thread.sleep(100);
		}
		Map<String, Object> row = jdbc.queryForList("select * from tb_location where terminal_id = 902").get(1);
		assertEquals("0", row.get("LOC_CODE"));
		assertEquals("江苏省", row.get("PLACENAME"));
		assertEquals("6", row.get("TYPE"));
		assertEquals("20", row.get("RESULT_MOD"));
		assertEquals(118.7647763, ((Number) row.get("LONGITUDE")).doubleValue(), 1e-6);
		assertEquals(32.0449566, ((Number) row.get("LATITUDE")).doubleValue(), 1e-6);
		assertEquals("2012-09-17 20:25:50.0", String.valueOf(row.get("LOC_DATE")));
	}

	@Test
	public void noticesNeedASessionAndComeOnePageAtATime() throws Exception {
		String req = "<KET><Head><SessionId>%s</SessionId></Head><GetMsgReq/></KET>";
		assertTrue(post("getmsg", String.format(req, "abcdefghijklmno901")).contains("<GetMsgRsp><Code>1000</Code>"));
		String reply = post("getmsg", String.format(req, session("13300000901")));
		assertTrue(reply, reply.contains("<GetMsgRsp><Code>0</Code><Err></Err><Msg><Num>12</Num><Item>"
				+ "<Time>2012-09-12 08:00:00</Time><Title>" + Base64.encode("公告12") + "</Title><Cont>"
				+ Base64.encode("内容12") + "</Cont></Item>"));
		assertEquals(10, reply.split("<Item>").length - 1);
	}

	/** The picture row gets the terminal's dept and a place name; the time is drawn in red onto the JPEG. */
	@Test
	public void uploadStoresThePictureAndStampsTheJpeg() throws Exception {
		String req = "<KET><Head><SessionId>%s</SessionId></Head><UpLoadFileReq><Name>" + Base64.encode("门口")
				+ "</Name><Mark></Mark><File>" + Base64.encode("D:/tomcat/webapps/virtualdir/up901.jpg")
				+ "</File><Longitude>118.78</Longitude><Latitude>32.04</Latitude></UpLoadFileReq></KET>";
		assertTrue(post("uploadfile", String.format(req, "")).contains("<UpLoadFileRsp><Code>1000</Code>"));
		String outside = req.replace(Base64.encode("D:/tomcat/webapps/virtualdir/up901.jpg"), Base64.encode("D:/photos/up901.jpg"));
		assertTrue(post("uploadfile", String.format(outside, session("13300000901"))).contains("<UpLoadFileRsp><Code>0021</Code>"));
		File jpeg = new File(UpLoadFileCommand.getPorjectPath(UpLoadFileCommand.class.getClassLoader().getResource("")
				.getPath()) + "/webapps/virtualdir/up901.jpg");
		jpeg.getParentFile().mkdirs();
		BufferedImage white = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = white.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 400, 200);
		g.dispose();
		ImageIO.write(white, "jpg", jpeg);
		long written = jpeg.length();

		assertTrue(post("uploadfile", String.format(req, session("13300000901"))).contains("<UpLoadFileRsp><Code>0</Code>"));
		String sql = "select count(*) from tb_picture where terminal_id = 901 and place_name is not null";
		for (int i = 0; i < 100 && (jdbc.queryForInt(sql) == 0 || jpeg.length() == written); i++) {
			Thread.sleep(100);
		}
		Thread.sleep(300);
		Map<String, Object> row = jdbc.queryForMap("select * from tb_picture where terminal_id = 901");
		assertEquals("门口", row.get("NAME"));
		assertEquals("/virtualdir/up901.jpg", row.get("FILE"));
		assertEquals(9, ((Number) row.get("DEPT_ID")).intValue());
		assertTrue(String.valueOf(row.get("PLACE_NAME")), String.valueOf(row.get("PLACE_NAME")).contains("南京市"));
		BufferedImage stamped = ImageIO.read(jpeg);
		boolean red = false;
		for (int x = 200; x < 400 && !red; x++) {
			for (int y = 165; y < 180 && !red; y++) {
				Color c = new Color(stamped.getRGB(x, y));
				red = c.getRed() > 180 && c.getGreen() < 90 && c.getBlue() < 90;
			}
		}
		assertTrue("no red stamp", red);
	}

	private static String login(String user, String password) {
		return "<KET><Head><SessionId></SessionId></Head><LoginReq><User>" + user + "</User><Password>" + password
				+ "</Password><Imsi>460030000000901</Imsi></LoginReq></KET>";
	}

	/** The session id a login of the terminal gets. */
	private static String session(String user) throws Exception {
		Matcher m = Pattern.compile("<SessionId>(.*)</SessionId>").matcher(post("login", login(user, "123456")));
		assertTrue(m.find());
		return m.group(1);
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
		assertEquals("text/xml;charset=utf-8", c.getContentType().replace(" ", "").toLowerCase());
		InputStream in = c.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			bytes.write(b);
		}
		return bytes.toString("UTF-8");
	}
}
