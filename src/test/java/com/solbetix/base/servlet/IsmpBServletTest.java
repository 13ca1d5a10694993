/*
 * Starts the webapp in an embedded Jetty on a free port, with TradeServiceStandin listening on the
 * port of the ispb-b setting. TradeServiceStandin.put registers a package and returns the form
 * query naming it (streamingno, rand, encode), which call() posts to /ismpb. The servlet answers
 * with a Code/Message line or a redirect. It also reports a result for the streaming number, which
 * results() lists, and writes a tb_business row asynchronously. Several packages reuse a streaming
 * number, so the order of the steps matters.
 */
package com.solbetix.base.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.sun.net.httpserver.HttpServer;

import standin.crm.TradeServiceStandin;

/**
 * Order packages posted to /ismpb of the base webapp (its web.xml) in an embedded Jetty, with the
 * CRM portal stand-in on the port of the setting ispb-b.
 */
public class IsmpBServletTest {

	private static HttpServer portal;
	private static Server server;
	private static int port;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		TestDb.use();
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/ictmapserver");
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// The portal's port is taken from the configured URL, so the servlet's calls reach the
		// service started here.
		URL url = new URL(ParamUtil.getParamReader().getProperty("common.properties", "ispb-b", ""));
		portal = TradeServiceStandin.start(url.getPort());
	}

	@AfterClass
	public static void stop() throws Exception {
		portal.stop(0);
		server.stop();
	}

	/**
	 * custId is passed as a whole element, so a test can leave CustID out entirely.
	 */
	private static String customer(String no, String opFlag, String custId, String name) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><Package><StreamingNo>" + no + "</StreamingNo><OPFlag>" + opFlag
				+ "</OPFlag><ProductID>P000000000000028</ProductID><BizID>31000000210001</BizID><AreaCode>57102</AreaCode>"
				+ custId + "<CustAccount>aptest</CustAccount><CustName>" + name + "</CustName><Summary>客户</Summary></Package>";
	}

	private static String account(String no, String opFlag, String accName) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><Package><StreamingNo>" + no + "</StreamingNo><OPFlag>" + opFlag
				+ "</OPFlag><ProductID>P000000000000028</ProductID><BizID>11111740218360</BizID><CustID>11000000022</CustID>"
				+ "<AccountInfo><UserID>13800000000</UserID><AccType>2</AccType><AccName>" + accName
				+ "</AccName></AccountInfo><Summary>用户</Summary></Package>";
	}

	/** answers: [body, redirect location] */
	private String[] call(String query) throws Exception {
		// The portal host and this server both run on localhost but on different ports.
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + "/ictmapserver/ismpb").openConnection();
		// Redirects are not followed, so the Location header of an authentication reply can be
		// read.
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = c.getOutputStream();
		out.write(query.getBytes("UTF-8"));
		out.close();
		String redirect = c.getHeaderField("Location");
		InputStream in = c.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			body.write(b);
		}
		// The body is decoded as GB2312.
		return new String[] {body.toString("GB2312"), redirect};
	}

	private String send(String pkg) throws Exception {
		return call(TradeServiceStandin.put(pkg))[0];
	}

	/** waits for the asynchronous log row of an exchange */
	private static Map<String, Object> logged(String no) throws InterruptedException {
		// Polls for up to 100 × 50 ms.
		for (int i = 0; i < 100; i++) {
			List<Map<String, Object>> rows = jdbc.queryForList("select * from tb_business where stream_no = ?", no);
			if (!rows.isEmpty()) {
				return rows.get(0);
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no log row for " + no);
	}

	@Test
	public void customerAndAccountOrdersChangeTheTablesAndAreReportedOnceAndLogged() throws Exception {
		String ok = "Code=0|||Message=success";
		// OPFlag 0101 creates the customer. Sending the same package again is refused with 00001.
		assertEquals(ok, send(customer("t101", "0101", "<CustID>11000000022</CustID>", "示例企业测试")));
		// One result is reported for t101, checked before the repeated t101 is sent.
		assertEquals(1, TradeServiceStandin.results("t101").size());
		assertTrue(TradeServiceStandin.results("t101").get(0).contains("<ReturnStatus>00000</ReturnStatus>"));
		Map<String, Object> log = logged("t101");
		assertEquals("0101", log.get("OP_FLAG"));
		assertEquals(ok, log.get("RESULT"));
		assertTrue(String.valueOf(log.get("RESPONSE")).contains("t101"));
		assertEquals("Code=-1|||Message=fail(failCode=00001):t101：该客户已存在",
				send(customer("t101", "0101", "<CustID>11000000022</CustID>", "示例企业测试")));

		// 0102 changes the customer's name in tb_crm_enterprise.
		assertEquals(ok, send(customer("t102", "0102", "<CustID>11000000022</CustID>", "示例企业变更")));
		assertEquals("示例企业变更", jdbc.queryForObject("select name from tb_crm_enterprise where enterprise_num='11000000022'", String.class));

		// 0201 adds account 13800000000 and 0202 renames it.
		assertEquals(ok, send(account("t201", "0201", "test1")));
		assertEquals(ok, send(account("t202", "0202", "test2")));
		assertEquals("test2", jdbc.queryForObject("select name from tb_crm_terminal where msdn='13800000000'", String.class));

		// A 0205 package without the AccountInfo wrapper is answered with a redirect to login.do.
		// The redirect carries the enterprise number and its stored login_passwd.
		String passwd = jdbc.queryForObject("select login_passwd from tb_crm_enterprise where enterprise_num='11000000022'", String.class);
		String[] auth = call(TradeServiceStandin.put(account("t205", "0205", "test2").replace("<AccountInfo>", "")
				.replace("</AccountInfo>", "")));
		assertEquals("http://localhost:" + port + "/ictmapserver/login.do?isauth=false&loginForm.loginname=11000000022&loginForm.password="
				+ passwd, auth[1]);

		// 0203 removes the account, and a second 0203 is refused with 00004.
		assertEquals(ok, send(account("t203", "0203", "test2")));
		assertEquals("Code=-1|||Message=fail(failCode=00004):t203：13800000000该绑定用户不存在", send(account("t203", "0203", "test2")));
		// The account is added again. Then 0103 removes the customer together with its terminals,
		// after which adding an account is refused with 00002.
		assertEquals(ok, send(account("t201", "0201", "test1")));
		assertEquals(ok, send(customer("t103", "0103", "<CustID>11000000022</CustID>", "示例企业变更")));
		assertEquals(0, jdbc.queryForInt("select count(*) from tb_crm_terminal where enterprise_num='11000000022'"));
		assertEquals("Code=-1|||Message=fail(failCode=00002):t201：该客户不存在", send(account("t201", "0201", "test1")));
	}

	@Test
	public void productAuthenticationOfAnUnknownCustomerFails() throws Exception {
		// Authenticating a customer that was never created gives no redirect and a 00004 refusal.
		String[] auth = call(TradeServiceStandin.put(customer("t905", "0205", "<CustID>11000000099</CustID>", "x")));
		assertEquals(null, auth[1]);
		assertEquals("Code=-1|||Message=fail(failCode=00004):t905：客户没有订购相应产品", auth[0]);
	}

	@Test
	public void aWrongEncodeIsRejected() throws Exception {
		String query = TradeServiceStandin.put(customer("t904", "0101", "<CustID>11000000033</CustID>", "x"));
		// Setting encode to 0 gets the package refused, and no enterprise row is written for it.
		assertEquals("Code=-1|||Message=fail(failCode=00004):客户", call(query.replaceAll("encode=\\w+", "encode=0"))[0]);
		assertEquals(0, jdbc.queryForInt("select count(*) from tb_crm_enterprise where enterprise_num='11000000033'"));
	}

	@Test
	public void unknownOpFlagIncompleteAndMissingPackagesAreRejected() throws Exception {
		// OPFlag 0109 is unknown and gets 00006. A package without CustID gets 00403. A query
		// naming no registered package gets 00402.
		assertEquals("Code=-1|||Message=fail(failCode=00006):t906：系统无此业务",
				send(customer("t906", "0109", "<CustID>11000000044</CustID>", "x")));
		assertEquals("Code=-1|||Message=fail(failCode=00403):t907：企业号非法;长度不超过20位数字",
				send(customer("t907", "0101", "", "x")));
		assertEquals("Code=-1|||Message=fail(failCode=00402):null", call("streamingno=t908&rand=1&encode=0")[0]);
		// The refused t907 package still has one result reported.
		assertEquals(1, TradeServiceStandin.results("t907").size());
	}
}
