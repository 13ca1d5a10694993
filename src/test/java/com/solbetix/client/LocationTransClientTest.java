/*
 * Checks LocationTransClient.location against a local host on port 19415. Setup points
 * LOCATIONTRANS_WS_URL at that host and keeps the old URL; teardown stops the host and restores
 * the URL.
 */
package com.solbetix.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.base.ws.WsServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.LocationTransHost;

/** LocationTransClient.location against the LocationTrans stand-in of LOCATIONTRANS_WS_URL. */
public class LocationTransClientTest {
	private static HttpServer host;
	private static String url;

	@BeforeClass
	public static void startHost() throws Exception {
		host = LocationTransHost.start(19415);
		url = WsServer.set("LOCATIONTRANS_WS_URL", "http://localhost:19415/ictserver/services/LocationTrans");
	}

	@AfterClass
	public static void stopHost() {
		host.stop(0);
		WsServer.set("LOCATIONTRANS_WS_URL", url);
	}

	@Test
	public void answersTheGatewayReplyOrNullOnAFault() {
		// A location request for one number gets the host's reply, with result 0 and the longitude
		// given to five decimals. A body that isn't such a request makes the client answer null.
		String ans = LocationTransClient.location("<?xml version=\"1.0\"?><!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\"><REQ><LIR><MSIDS>"
				+ "<MSID>13300001234</MSID></MSIDS><GEO_INFO><LL_FORMAT>D5</LL_FORMAT></GEO_INFO></LIR></REQ>");
		assertTrue(ans, ans.contains("<RESULT>0</RESULT>") && ans.contains("<LONGITUDE>106.23400</LONGITUDE>"));
		assertNull(LocationTransClient.location("hello"));
	}
}
