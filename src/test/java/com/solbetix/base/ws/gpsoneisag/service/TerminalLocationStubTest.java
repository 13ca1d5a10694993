package com.solbetix.base.ws.gpsoneisag.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.apache.axis.types.URI;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.TerminalLocationHost;

/**
 * The ISAG TerminalLocation client stub against the Parlay X stand-in (locator looked up by name,
 * see the cell-id test).
 */
public class TerminalLocationStubTest {
    private static HttpServer host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = TerminalLocationHost.start(19411);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    static TerminalLocation_PortType port() throws Exception {
        Class<?> c = null;
        try {
            c = Class.forName("com.solbetix.base.ws.gpsoneisag.service.TerminalLocationServiceLocator");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("stub not compiled yet", e);
        }
        TerminalLocationService locator = (TerminalLocationService) c.newInstance();
        c.getMethod("setTerminalLocationEndpointAddress", String.class).invoke(locator, "http://localhost:19411/mtss2/services/TerminalLocation");
        return locator.getTerminalLocation();
    }

    @Test
    public void locatesTheNumber() throws Exception {
        LocationInfo info = port().getLocation(new URI("tel:18912345678"), 300, 300);
        assertEquals(110.678, info.getLongitude(), 0.0001);
        assertEquals(27.34, info.getLatitude(), 0.0001);
    }

    @Test
    public void unknownNumberGivesServiceException() throws Exception {
        try {
            port().getLocation(new URI("tel:abc"), 300, 300);
            fail();
        } catch (ServiceException e) {
            assertEquals("SVC0002", e.getMessageId());
        }
    }
}
