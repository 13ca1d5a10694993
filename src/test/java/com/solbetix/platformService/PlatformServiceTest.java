package com.solbetix.platformService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.core.BeanProvider;
import com.solbetix.sms.soap.ctcc.tools.TestPlatformSoapHeader;

import javax.sql.DataSource;
import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.local.LocalTransport;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * PlatformService as deployed by server-config.wsdd, called through a local AxisServer with the
 * header TestPlatformSoapHeader writes (SpId 01).
 */
public class PlatformServiceTest {

	private static final String NS = "http://localhost:8080/axis/services/PlatformService";

	private static AxisServer server;

	private static JdbcTemplate db;

	@BeforeClass
	public static void deploy() {
		TestDb.use();
		db = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		db.update("merge into tb_sp_account (spid, sppassword) key (spid) values ('01', '<SP_PASSWORD>')");
		db.update("insert into tb_terminal (id, holder, location_num, insert_date) values (9101, 'car', '13900009101', sysdate)");
		db.update("insert into tb_location (id, terminal_id, loc_num, loc_code, longitude, latitude, placename, loc_date)"
				+ " values (9101, 9101, '13900009101', '0', 118.78, 32.04, 'Nanjing', sysdate)");
		server = new AxisServer(new FileProvider("src/main/webapp/WEB-INF/server-config.wsdd"));
	}

	private static String call(String op, String xml, boolean header) throws Exception {
		Call call = (Call) new Service().createCall();
		LocalTransport transport = new LocalTransport(server);
		transport.setRemoteService("PlatformService");
		call.setTransport(transport);
		call.setOperationName(new QName(NS, op));
		if (header)
			new TestPlatformSoapHeader(null, 0).setDownSoapHeader(call);
		return ((String) call.invoke(new Object[] { xml })).replaceAll(">\\s+<", "><");
	}

	private static String pkg(String opFlag, String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><Package><StreamNo>s" + opFlag + "</StreamNo><OpFlag>" + opFlag
				+ "</OpFlag>" + body + "</Package>";
	}

	private static void assertOk(String reply) {
		assertTrue(reply, reply.startsWith("<Package>") && reply.contains("<ReturnStatus>0</ReturnStatus>"));
	}

	private static String one(String sql) {
		return db.queryForObject(sql, String.class);
	}

	@Test
	public void departmentsAndUsersAreSynchronised() throws Exception {
		assertOk(call("deptSynchronize", pkg("0101", "<DeptInfo><DeptId>D1</DeptId><DeptName>HQ</DeptName></DeptInfo>"
				+ "<DeptInfo><DeptId>D2</DeptId><UpperDeptId>D1</UpperDeptId><DeptName>Sales</DeptName></DeptInfo>"), true));
		assertEquals(one("select id from tb_dept where nj_dept_id = 'D1'"), one("select upper_dept from tb_dept where nj_dept_id = 'D2'"));
		assertOk(call("deptSynchronize", pkg("0102", "<DeptInfo><DeptId>D2</DeptId><UpperDeptId>D1</UpperDeptId><DeptName>销售部</DeptName></DeptInfo>"), true));
		assertEquals("销售部", one("select name from tb_dept where nj_dept_id = 'D2'"));
		String again = call("deptSynchronize", pkg("0101", "<DeptInfo><DeptId>D1</DeptId></DeptInfo>"), true);
		assertTrue(again, again.contains("<ReturnStatus>1</ReturnStatus>") && again.contains("D1"));

		String user = "<UserInfo><UserName>li</UserName><UserId>U1</UserId><DeptId>D2</DeptId></UserInfo>";
		assertTrue(call("isUserValid", pkg("0201", user), true).contains("<IsUserValid>0</IsUserValid>"));
		assertOk(call("userSynchronize", pkg("0301", user), true));
		assertEquals(one("select id from tb_dept where nj_dept_id = 'D2'"), one("select dept_id from tb_user where nj_user_id = 'U1'"));
		assertTrue(call("isUserValid", pkg("0201", user), true).contains("<IsUserValid>2</IsUserValid>"));
		assertOk(call("userSynchronize", pkg("0302", user.replace(">li<", ">wang<")), true));
		assertEquals("wang", one("select user_name from tb_user where nj_user_id = 'U1'"));
		assertOk(call("userSynchronize", pkg("0303", user), true));
		assertOk(call("deptSynchronize", pkg("0103", "<DeptInfo><DeptId>D2</DeptId></DeptInfo>"), true));
		assertEquals("0", one("select count(*) from tb_user where nj_user_id = 'U1'") + one("select count(*) from tb_dept where nj_dept_id = 'D2'").replace("0", ""));
	}

	@Test
	public void terminalsAreUpdatedListedAndLocated() throws Exception {
		assertOk(call("deptSynchronize", pkg("0101", "<DeptInfo><DeptId>T1</DeptId><DeptName>Fleet</DeptName></DeptInfo>"), true));
		assertOk(call("terminalSynchronize", pkg("0501", "<TerminalInfo><TerminalId>9101</TerminalId><TerminalName>truck</TerminalName><DeptId>T1</DeptId></TerminalInfo>"), true));
		String list = call("terminalQuery", pkg("0401", "<StartTime>20000101000000</StartTime>"), true);
		assertOk(list);
		assertTrue(list, list.contains("<TerminalId>9101</TerminalId><TerminalName>truck</TerminalName><LocNum>13900009101</LocNum><DeptId>T1</DeptId>"));
		String missing = call("terminalSynchronize", pkg("0501", "<TerminalInfo><TerminalId>9999</TerminalId><TerminalName>x</TerminalName></TerminalInfo>"), true);
		assertTrue(missing, missing.contains("<ReturnStatus>1</ReturnStatus>"));

		String where = call("getLocations", pkg("0701", "<TerminalInfo><LocNum>13900009101</LocNum></TerminalInfo><TerminalInfo><LocNum>13900000000</LocNum></TerminalInfo>"), true);
		assertOk(where);
		assertTrue(where, where.contains("<Longitude>118.78</Longitude><Latitude>32.04</Latitude>") && where.contains("<PlaceName>Nanjing</PlaceName>")
				&& !where.contains("13900000000"));
	}

	@Test
	public void smsTemplatesAreSynchronised() throws Exception {
		String sm = "<SMInfo><SmID>M1</SmID><Name>late</Name><Content>You are late</Content><ShareFlag>1</ShareFlag></SMInfo>";
		assertOk(call("smSynchronize", pkg("0801", sm), true));
		assertOk(call("smSynchronize", pkg("0802", sm.replace("You are late", "Hurry")), true));
		assertEquals("Hurry/01", one("select content || '/' || sp_id from tb_sm_template where sm_id = 'M1'"));
		assertOk(call("smSynchronize", pkg("0803", sm), true));
		assertEquals("0", one("select count(*) from tb_sm_template where sm_id = 'M1'"));
	}

	@Test
	public void wrongPasswordAndMalformedPackageAreRefused() throws Exception {
		String refused = call("deptSynchronize", pkg("0101", "<DeptInfo><DeptId>X1</DeptId></DeptInfo>"), false);
		assertTrue(refused, refused.contains("<ReturnStatus>00004业务平台接入不合法</ReturnStatus>"));
		String malformed = call("userSynchronize", pkg("03011", ""), true);
		assertTrue(malformed, malformed.contains("<ReturnStatus>-1</ReturnStatus>") && malformed.contains("xml数据格式不正确"));
		assertEquals("0", one("select count(*) from tb_dept where nj_dept_id = 'X1'"));
	}
}
