package com.solbetix.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.HttpTransferServlet;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.TestDb;
import com.solbetix.base.http.requestXML.TerminalReportReqXML;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Terminal requests posted to the base webapp (its web.xml) running in an embedded Jetty.
 * Commands whose classes are not built yet (they wait for the data layer / location engine) are skipped.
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

	/** Answers with the bound request, as the request classes write it. */
	public static class EchoCommand implements Command {
		public ResponseXML execute(final RequestXML request) {
			return new ResponseXML() {
				public String getBody() {
					return "<SessionId>" + request.getHead().getSessionId() + "</SessionId>" + request.getBody();
				}
			};
		}
	}

	@BeforeClass
	public static void startWebapp() throws Exception {
		TestDb.use();
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/ictmapserver");
		webapp.setParentLoaderPriority(true);
		ServletHolder echo = webapp.addServlet(HttpTransferServlet.class, "/echo");
		echo.setInitParameter("TerminalReportReq",
				TerminalReportReqXML.class.getName() + " " + EchoCommand.class.getName());
		server.setHandler(webapp);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/ictmapserver/";
	}

	@AfterClass
	public static void stopWebapp() throws Exception {
		server.stop();
	}

	@Test
	public void dispatcherBindsTheRequestAndWritesTheReply() throws Exception {
		String reply = post("echo", REPORT.replace("<Msdn>", "<msdn>").replace("</Msdn>", "</msdn>"));
		assertEquals("<KET>\r\n<SessionId>null</SessionId><TerminalReportReq><Longitude>118.7647763</Longitude>"
				+ "<Latitude>32.0449566</Latitude><PicPath>null</PicPath><LocTime>2012-09-17 20:25:50</LocTime>"
				+ "<TransWay>0</TransWay><Msdn>00000000000</Msdn><Password>000000</Password>"
				+ "<Imsi>460000000000001</Imsi><PlaceName>5rGf6IuP55yB</PlaceName></TerminalReportReq>\r\n</KET>\r\n",
				reply);
	}

	@Test
	public void requestsThatCannotBeBoundAreRefused() throws Exception {
		assertEquals("400", post("echo", "<KET><Head/><NoSuchReq/></KET>"));
		assertEquals("400", post("echo", "not xml"));
		assertEquals("400", post("echo", REPORT.replace("<TransWay>0", "<TransWay>x")));
	}

	@Test
	public void loginWithoutUserAnswersCode2() throws Exception {
		assumeBuilt("LoginCommand");
		String reply = post("login", "<KET><Head><SessionId></SessionId></Head><LoginReq><User></User>"
				+ "<Password>000000</Password></LoginReq></KET>");
		assertTrue(reply, reply.contains("<LoginRsp><Code>2</Code><Err>用户不存在！</Err>"));
	}

	@Test
	public void reportWithoutSessionOrKnownTerminalAnswers1000() throws Exception {
		assumeBuilt("TerminalReportCommand");
		String reply = post("terminalupload", REPORT);
		assertTrue(reply, reply.contains("<TerminalReportRsp><Code>1000</Code>"));
	}

	@Test
	public void messagesAndUploadsNeedASession() throws Exception {
		assumeBuilt("GetMsgCommand");
		assumeBuilt("UpLoadFileCommand");
		assertTrue(post("getmsg", "<KET><Head><SessionId>abcdefghijklmno7</SessionId></Head><GetMsgReq/></KET>")
				.contains("<GetMsgRsp><Code>1000</Code>"));
		assertTrue(post("uploadfile", "<KET><Head><SessionId></SessionId></Head><UpLoadFileReq>"
				+ "<File>L3ZpcnR1YWxkaXIvYS5qcGc=</File></UpLoadFileReq></KET>").contains("<UpLoadFileRsp><Code>1000</Code>"));
	}

	private static void assumeBuilt(String command) {
		try {
			Class.forName("com.solbetix.base.http.command." + command);
		} catch (ClassNotFoundException e) {
			Assume.assumeTrue(command + " is not built yet", false);
		}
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
