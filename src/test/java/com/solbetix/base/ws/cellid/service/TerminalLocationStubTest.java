package com.solbetix.base.ws.cellid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.apache.axis.types.URI;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.TerminalLocationHost;

/**
 * The cell-id TerminalLocation client stub against the Parlay X stand-in.
 */
public class TerminalLocationStubTest {
    private static HttpServer host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = TerminalLocationHost.start(19410);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    static TerminalLocation_PortType port() throws Exception {
        TerminalLocationServiceLocator locator = new TerminalLocationServiceLocator();
        locator.setTerminalLocationEndpointAddress("http://localhost:19410/mtss2/services/TerminalLocation");
        return locator.getTerminalLocation();
    }

    @Test
    public void locatesTheNumber() throws Exception {
        LocationInfo info = port().getLocation(new URI("tel:15300001234"), 300, 300);
        assertEquals(106.234, info.getLongitude(), 0.0001);
        assertEquals(25.0, info.getLatitude(), 0.0001);
        assertEquals("tel:15300001234", info.getAddress().toString());
    }

    @Test
    public void unknownNumberGivesServiceException() throws Exception {
        try {
            port().getLocation(new URI("tel:1234"), 300, 300);
            fail();
        } catch (ServiceException e) {
            assertEquals("SVC0002", e.getMessageId());
            assertEquals("Invalid input value for message part %1", e.getText());
        }
    }

    /** Report status arrives as the text the group callers compare with. */
    @Test
    public void groupReportsStatusPerNumber() throws Exception {
        LocationData[] data = port().getLocationForGroup(new URI[] {new URI("tel:15300001234"), new URI("tel:99")}, 300, 300);
        assertEquals(2, data.length);
        assertEquals("Retrieved", data[0].getReportStatus());
        assertEquals(106.234, data[0].getCurrentLocation().getLongitude(), 0.0001);
        assertEquals("Error", data[1].getReportStatus());
        assertEquals("99", data[1].getCurrentLocation().getAddress().getSchemeSpecificPart());
        assertEquals("SVC0002", data[1].getErrorInformation().getMessageId());
    }
}
