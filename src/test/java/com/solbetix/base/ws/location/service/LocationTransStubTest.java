package com.solbetix.base.ws.location.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.LocationTransHost;

/** The LocationTrans client stub against its stand-in. */
public class LocationTransStubTest {
    private static HttpServer host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = LocationTransHost.start(19415);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    private static LocationTrans_PortType port() throws Exception {
        return new LocationTransServiceLocator().getLocationTrans(new URL("http://localhost:19415/ictserver/services/LocationTrans"));
    }

    @Test
    public void answersTheGatewayReply() throws Exception {
        String ans = port().location("<?xml version=\"1.0\"?><!DOCTYPE REQ SYSTEM \"LOCREQ.DTD\"><REQ><LIR><MSIDS><MSID>13300001234</MSID></MSIDS>"
                + "<GEO_INFO><LL_FORMAT>D5</LL_FORMAT></GEO_INFO></LIR></REQ>");
        assertTrue(ans, ans.contains("<RESULT>0</RESULT>") && ans.contains("<LONGITUDE>106.23400</LONGITUDE>"));
    }

    @Test
    public void requestWithoutReqGivesFault() throws Exception {
        try {
            port().location("hello");
            fail();
        } catch (RemoteException e) {
            // fault answer
        }
    }
}
