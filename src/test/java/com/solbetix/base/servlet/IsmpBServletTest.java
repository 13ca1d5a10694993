package com.solbetix.base.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.sun.net.httpserver.HttpServer;

import standin.crm.TradeServiceStandin;

/**
 * IsmpBServlet against the CRM portal stand-in (started on the port of the setting ispb-b), on the
 * real Spring context and H2.
 */
public class IsmpBServletTest {

	private static HttpServer portal;
	private static JdbcTemplate jdbc;
	private final IsmpBServlet servlet = new IsmpBServlet();

	@BeforeClass
	public static void start() throws Exception {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		URL url = new URL(ParamUtil.getParamReader().getProperty("common.properties", "ispb-b", ""));
		portal = TradeServiceStandin.start(url.getPort());
	}

	@AfterClass
	public static void stop() {
		portal.stop(0);
	}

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
		final Map<String, String> params = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
		}
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		final String[] redirect = new String[1];
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {HttpServletRequest.class}, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						String n = m.getName();
						return n.equals("getParameter") ? params.get(args[0]) : n.equals("getServerName") ? "localhost"
								: n.equals("getServerPort") ? (Object) 8087 : n.equals("getContextPath") ? "/ictmapserver" : null;
					}
				});
		HttpServletResponse res = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {HttpServletResponse.class}, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						if (m.getName().equals("sendRedirect")) {
							redirect[0] = (String) args[0];
						}
						return !m.getName().equals("getOutputStream") ? null : new ServletOutputStream() {
							public void write(int b) {
								body.write(b);
							}
							public boolean isReady() {
								return true;
							}
							public void setWriteListener(WriteListener l) {
							}
						};
					}
				});
		servlet.service(req, res);
		return new String[] {body.toString("GB2312"), redirect[0]};
	}

	private String send(String pkg) throws Exception {
		return call(TradeServiceStandin.put(pkg))[0];
	}

	/** waits for the asynchronous log row of an exchange */
	private static Map<String, Object> logged(String no) throws InterruptedException {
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
		assertEquals(ok, send(customer("t101", "0101", "<CustID>11000000022</CustID>", "示例企业测试")));
		assertEquals(1, TradeServiceStandin.results("t101").size());
		assertTrue(TradeServiceStandin.results("t101").get(0).contains("<ReturnStatus>00000</ReturnStatus>"));
		Map<String, Object> log = logged("t101");
		assertEquals("0101", log.get("OP_FLAG"));
		assertEquals(ok, log.get("RESULT"));
		assertTrue(String.valueOf(log.get("RESPONSE")).contains("t101"));
		assertEquals("Code=-1|||Message=fail(failCode=00001):t101：该客户已存在",
				send(customer("t101", "0101", "<CustID>11000000022</CustID>", "示例企业测试")));

		assertEquals(ok, send(customer("t102", "0102", "<CustID>11000000022</CustID>", "示例企业变更")));
		assertEquals("示例企业变更", jdbc.queryForObject("select name from tb_crm_enterprise where enterprise_num='11000000022'", String.class));

		assertEquals(ok, send(account("t201", "0201", "test1")));
		assertEquals(ok, send(account("t202", "0202", "test2")));
		assertEquals("test2", jdbc.queryForObject("select name from tb_crm_terminal where msdn='13800000000'", String.class));

		String passwd = jdbc.queryForObject("select login_passwd from tb_crm_enterprise where enterprise_num='11000000022'", String.class);
		String[] auth = call(TradeServiceStandin.put(account("t205", "0205", "test2").replace("<AccountInfo>", "")
				.replace("</AccountInfo>", "")));
		assertEquals("http://localhost:8087/ictmapserver/login.do?isauth=false&loginForm.loginname=11000000022&loginForm.password="
				+ passwd, auth[1]);

		assertEquals(ok, send(account("t203", "0203", "test2")));
		assertEquals("Code=-1|||Message=fail(failCode=00004):t203：13800000000该绑定用户不存在", send(account("t203", "0203", "test2")));
		assertEquals(ok, send(account("t201", "0201", "test1")));
		assertEquals(ok, send(customer("t103", "0103", "<CustID>11000000022</CustID>", "示例企业变更")));
		assertEquals(0, jdbc.queryForInt("select count(*) from tb_crm_terminal where enterprise_num='11000000022'"));
		assertEquals("Code=-1|||Message=fail(failCode=00002):t201：该客户不存在", send(account("t201", "0201", "test1")));
	}

	@Test
	public void productAuthenticationOfAnUnknownCustomerFails() throws Exception {
		String[] auth = call(TradeServiceStandin.put(customer("t905", "0205", "<CustID>11000000099</CustID>", "x")));
		assertEquals(null, auth[1]);
		assertEquals("Code=-1|||Message=fail(failCode=00004):t905：客户没有订购相应产品", auth[0]);
	}

	@Test
	public void aWrongEncodeIsRejected() throws Exception {
		String query = TradeServiceStandin.put(customer("t904", "0101", "<CustID>11000000033</CustID>", "x"));
		assertEquals("Code=-1|||Message=fail(failCode=00004):客户", call(query.replaceAll("encode=\\w+", "encode=0"))[0]);
		assertEquals(0, jdbc.queryForInt("select count(*) from tb_crm_enterprise where enterprise_num='11000000033'"));
	}

	@Test
	public void unknownOpFlagIncompleteAndMissingPackagesAreRejected() throws Exception {
		assertEquals("Code=-1|||Message=fail(failCode=00006):t906：系统无此业务",
				send(customer("t906", "0109", "<CustID>11000000044</CustID>", "x")));
		assertEquals("Code=-1|||Message=fail(failCode=00403):t907：企业号非法;长度不超过20位数字",
				send(customer("t907", "0101", "", "x")));
		assertEquals("Code=-1|||Message=fail(failCode=00402):null", call("streamingno=t908&rand=1&encode=0")[0]);
		assertEquals(1, TradeServiceStandin.results("t907").size());
	}
}
