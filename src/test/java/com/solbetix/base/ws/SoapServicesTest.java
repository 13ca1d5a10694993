/*
 * Calls services through WsServer with hand-built Axis Calls and checks their answers. It also
 * provides loadMap, the small map that LocationServicesTest uses too. Each invoke gets its own
 * Call from WsServer.call. Where one service reaches another, its URL setting is pointed back at
 * this same server with WsServer.set and left there.
 */
package com.solbetix.base.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.base.ws.addressByLonLati.service.LocationInfo;
import com.solbetix.base.ws.addressByLonLati.service.Point;
import com.solbetix.base.ws.voice.VoiceCheckImpl;
import com.solbetix.base.ws.voice.notify.VoiceNotificationImpl;
import com.solbetix.core.BeanProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;
import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The services of server-config.wsdd that compile on this branch, called over HTTP through the
 * AxisServlet.
 */
public class SoapServicesTest {

	/** A small map of province 32 for placenameWsService: two roads and two places of interest. */
	static void loadMap() throws Exception {
		// Starts the server first, which also selects the test database, before the data source is
		// looked up.
		WsServer.start();
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// Province 32 gets a QueryProvince row plus its own road and point tables, named with the
		// suffix _32.
		jdbc.execute("insert into querymap.QueryProvince values ('32', 116, 122, 30, 35)");
		jdbc.execute("create table querymap.QueryRoad_32 (name varchar(64), lng double, lat double)");
		jdbc.execute("create table querymap.QueryPoint_32 (name varchar(64), lng double, lat double)");
		jdbc.execute("insert into querymap.QueryRoad_32 values ('中山路', 118.78, 32.04), ('北京路', 118.70, 32.10)");
		jdbc.execute("insert into querymap.QueryPoint_32 values ('新街口', 118.781, 32.041), ('鼓楼', 118.77, 32.06)");
	}

	@Test
	public void autoReportPlansTheSpanAndRefusesAnUnreadableTime() throws Exception {
		String ns = "http://localhost:8080/ictserver/services/AutoReport";
		Call call = WsServer.call("AutoReport", ns, "autoReportNum");
		// A readable start and end time gives "true". A start that isn't a time gives "false"
		// rather than a fault.
		assertEquals("true", call.invoke(new Object[] { "2026-12-15 08:00:00", "2026-12-15 10:00:00", 3, 3, 3, 3 }));
		call = WsServer.call("AutoReport", ns, "autoReportNum");
		assertEquals("false", call.invoke(new Object[] { "yesterday", "2026-12-15 10:00:00", 3, 3, 3, 3 }));
	}

	@Test
	public void voiceCheckResultIsSavedAndUnreadableXmlIsAnswered() throws Exception {
		String ns = "http://localhost:8080/axis/services/VoiceNotification";
		Call call = WsServer.call("VoiceNotification", ns, "notifyChecksResult");
		// The reply is expected to echo the StreamNo of the package it answers.
		String reply = (String) call.invoke(new Object[] { "<?xml version=\"1.0\" encoding=\"utf-8\"?><Package>"
				+ "<StreamNo>S0001</StreamNo><Msdn>13900000001</Msdn><ResultCode>0</ResultCode></Package>" });
		assertTrue(reply, reply.contains("<StreamNo>S0001</StreamNo>") && reply.contains("声纹校验保存成功"));
		call = WsServer.call("VoiceNotification", ns, "notifyChecksResult");
		// Text that isn't XML still gets a reply, and that reply names the format error.
		reply = (String) call.invoke(new Object[] { "not xml" });
		assertTrue(reply, reply.contains("xml数据格式不正确"));
	}

	@Test
	public void checkVoiceSendsACheckResultThatVoiceNotificationAccepts() throws Exception {
		// Log events may arrive on the server's request thread rather than the test thread, so the
		// list is a CopyOnWriteArrayList.
		final List<String> logged = new CopyOnWriteArrayList<String>();
		Logger.getLogger(VoiceNotificationImpl.class).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				logged.add(event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		// Both the check service and the notification it sends are pointed at this server, so
		// checkVoice's whole chain runs in this JVM.
		WsServer.set("VOICECHECK_WS_URL", WsServer.url("Service1"));
		WsServer.set("VOICENOTIFY_WS_URL", WsServer.url("VoiceNotification"));
		// The log line is the only trace of the notification the test can observe, so the
		// assertion matches its full text.
		new VoiceCheckImpl().checkVoice("S0002", "13900000002", "2012052217334130001", "0", "2", "1", "2026-12-15 08:00:00");
		// an accepted check result is logged as it goes to the notifyVoice handler
		assertTrue("logged: " + logged, logged.contains("手机号 13900000002声纹识别校验结果码[0:成功；其他：失败]：0;流水号：S0002"));
	}

	@Test
	public void addressByLonLatiNamesEachPointAndAnswersAnEmptyListWithCodeOne() throws Exception {
		loadMap();
		String ns = "http://dao.lbs.example";
		String types = "http://service.addressByLonLati.ws.base.solbetix.com";
		Call call = WsServer.call("addressByLonLati", ns, "findSymbol");
		register(call, new QName(types, "Point"), Point.class, new QName(types, "ArrayOfPoint"), Point[].class);
		register(call, new QName(types, "LocationInfo"), LocationInfo.class, new QName(types, "ArrayOfLocationInfo"),
				LocationInfo[].class);
		// An empty point array still gets exactly one LocationInfo back, with return code 1 and
		// the stream number that was passed in.
		LocationInfo[] infos = (LocationInfo[]) call.invoke(new Object[] { new Point[0], false, false, "S1" });
		assertEquals(1, infos.length);
		assertEquals(1, infos[0].getReturnCode());
		assertEquals("S1", infos[0].getStreamNo());

		Point near = new Point();
		near.setLongitude(118.7801);
		near.setLatitude(32.0401);
		Point far = new Point();
		far.setLongitude(118.70);
		far.setLatitude(32.10);
		// The two points lie next to the 中山路 and 北京路 rows, and here the first flag is true. The
		// first answer is expected to name the road, then the place, then a distance in metres.
		// The second answer is expected to start with 北京路 and carry code 0, the stream number and
		// its input point.
		infos = (LocationInfo[]) call.invoke(new Object[] { new Point[] { near, far }, true, false, "S2" });
		assertEquals(2, infos.length);
		assertEquals("中山路新街口附近131米", infos[0].getLocation());
		assertTrue(infos[1].getLocation(), infos[1].getLocation().startsWith("北京路"));
		assertEquals(0, infos[1].getReturnCode());
		assertEquals("S2", infos[1].getStreamNo());
		assertEquals(118.70, infos[1].getPoint().getLongitude(), 0);
	}

	@Test
	public void corporationLocRefusesASecondRequestWithinTheLicenceInterval() throws Exception {
		String ns = "http://localhost:8080/ictmapserver/services/CorporationLoc";
		Call call = WsServer.call("CorporationLoc", ns, "location");
		// The same five arguments are sent twice. The second call, made right after the first, is
		// the one expected to get 3001.
		Object[] args = { "sp-licence", "pwd", "0001", "13900000002", "1" };
		assertNotEquals("3001", call.invoke(args));
		call = WsServer.call("CorporationLoc", ns, "location");
		assertEquals("3001", call.invoke(args));
	}

	/**
	 * Registers both the bean and its array type. The array serializer is given the bean QName as
	 * its component type, so array elements use the bean mapping.
	 */
	private static void register(Call call, QName bean, Class<?> beanClass, QName array, Class<?> arrayClass) {
		call.registerTypeMapping(beanClass, bean, new BeanSerializerFactory(beanClass, bean),
				new BeanDeserializerFactory(beanClass, bean));
		call.registerTypeMapping(arrayClass, array, new ArraySerializerFactory(bean, null),
				new ArrayDeserializerFactory(bean));
	}
}
