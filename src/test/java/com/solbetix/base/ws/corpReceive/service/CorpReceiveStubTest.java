package com.solbetix.base.ws.corpReceive.service;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.CorpReceiveHost;

/** The CorpReceive client stub against the enterprise receiver stand-in. */
public class CorpReceiveStubTest {
    private static HttpServer host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = CorpReceiveHost.start(19416);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    private static String receive(String xml) throws Exception {
        return new CorpReceiveServiceLocator().getCorpReceive(new URL("http://localhost:19416/services/CorpReceive")).receive(xml);
    }

    @Test
    public void acceptedResultAnswersZero() throws Exception {
        assertEquals("0", receive("<RESULT><SERIALNO>s1</SERIALNO><LOCNUM>13300001234</LOCNUM><LONGITUDE>106.234</LONGITUDE></RESULT>"));
    }

    @Test
    public void resultWithoutSerialAnswersOne() throws Exception {
        assertEquals("1", receive("<RESULT><LOCNUM>13300001234</LOCNUM></RESULT>"));
    }
}
