package com.solbetix.base.common.location;

import static org.junit.Assert.assertTrue;

import com.solbetix.base.ws.WsServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.TerminalLocationHost;

/**
 * A periodic notification started through the Parlay X stand-in; its locationNotification comes
 * back to the webapp's TerminalLocationNotification service, which prints the positions.
 */
public class LocationByBaseLineTimerTest {
	private static HttpServer platform;
	private static String managerUrl;
	private static String callbackUrl;

	@BeforeClass
	public static void start() throws Exception {
		platform = TerminalLocationHost.start(19412);
		// WsServer.set returns the previous value, which stop() puts back.
		managerUrl = WsServer.set("LOCATION_NOTICE_MANAGER_PERIODIC_URL", "http://localhost:19412/TerminalLocationNotificationManagerService");
		callbackUrl = WsServer.set("LOCATION_NOTICE_CALLBACK_URL", WsServer.url("TerminalLocationNotification"));
	}

	@AfterClass
	public static void stop() {
		platform.stop(0);
		WsServer.set("LOCATION_NOTICE_MANAGER_PERIODIC_URL", managerUrl);
		WsServer.set("LOCATION_NOTICE_CALLBACK_URL", callbackUrl);
	}

	@Test
	public void periodicNotificationReportsBackToTheWebapp() throws Exception {
		LocationEntry entry = new LocationEntry();
		entry.setLocationNum("13900001234");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println visible in printed while the test is polling.
		System.setOut(new PrintStream(printed, true));
		try {
			LocationByBaseLineTimer.getInstance().terminalLocationNoticeManager(new LocationEntry[] { entry });
			for (int i = 0; i < 100 && !printed.toString().contains("weizhi:"); i++) {
				Thread.sleep(100);
			}
		} finally {
			// Restored in finally so that a failing call does not leave System.out captured.
			System.setOut(out);
		}
		// 106.234 is 105 + 1234/1000, from the number's last four digits.
		assertTrue(printed.toString(), printed.toString().contains("weizhi:106.234:"));
	}
}
