package com.solbetix.base.common.location.baseline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.apache.axis.types.URI;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.TerminalLocationHost;

/**
 * The TerminalLocationNotificationManager client stub against the Parlay X stand-in.
 */
public class NotificationManagerStubTest {
    private static HttpServer host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = TerminalLocationHost.start(19412);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    static TerminalLocationNotificationManager manager() throws Exception {
        TerminalLocationNotificationManagerServiceLocator locator = new TerminalLocationNotificationManagerServiceLocator();
        locator.setTerminalLocationNotificationManagerEndpointAddress("http://localhost:19412/TerminalLocationNotificationManagerService");
        return locator.getTerminalLocationNotificationManager();
    }

    @Test
    public void startedNotificationCanBeEnded() throws Exception {
        SimpleReference reference = new SimpleReference();
        reference.setCorrelator("c-1");
        reference.setEndpoint(new URI("http://localhost:19413/"));
        reference.setInterfaceName("startPeriodicNotification");
        TimeMetric frequency = new TimeMetric();
        frequency.setMetric(TimeMetrics.Second);
        frequency.setUnits(60);
        manager().startPeriodicNotification(reference, new URI[] {new URI("tel:13900000000")}, 100, frequency, frequency);
        manager().startGeographicalNotification(reference, new URI[] {new URI("tel:13900000000")}, 180, 32, 300, 300,
                EnteringLeavingCriteria.Entering, true, frequency, null, 0);
        manager().endNotification("c-1");
    }

    @Test
    public void unknownCorrelatorGivesServiceException() throws Exception {
        try {
            manager().endNotification("never-started");
            fail();
        } catch (ServiceException e) {
            assertEquals("SVC0002", e.getMessageId());
        }
    }
}
