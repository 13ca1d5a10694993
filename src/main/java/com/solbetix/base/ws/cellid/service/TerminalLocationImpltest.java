/*
 * Answers location requests locally, with no remote call and no validation. getLocation waits one
 * to five seconds and returns a fixed position for the given address, and the other two methods
 * return constant values.
 */
package com.solbetix.base.ws.cellid.service;

import com.solbetix.base.common.location.filter.FilterHelper;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.axis.types.URI;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Terminal_Location Service 的测试实现,延迟随机秒数后返回固定坐标
 *
 */
public class TerminalLocationImpltest implements TerminalLocation_PortType {

    private final static Log logger = LogFactory.getLog(TerminalLocationImpl.class);

    private final String errTemplete1 = "location failed,date={0},tel={1},errorcode={2},errorText={3},message={4}";
    private final String errTemplete2 = "location failed,date={0},tel={1},exception={2},message={3}";
    private final String resultTemplete = "location relust,date={0},tel={1},result={2},times={3}";

    public LocationInfo getLocation(URI address, int requestedAccuracy, int acceptableAccuracy) throws RemoteException,
            PolicyException, ServiceException {

        Random rd = new Random();
        // nextFloat() lies in [0, 1), so the sum lies in [1, 6) and the cast truncates it to 1 to
        // 5 seconds; e.g. 0.7 gives 4.5, which becomes 4.
        long delaySeconds = (long) ((rd.nextFloat()*5)+1);
        sleep(delaySeconds);
        // Latitude and longitude are constants. Only the address comes from the request, and the
        // timestamp is the current time.
        LocationInfo lf = new LocationInfo();
        lf.setAddress(address);
        lf.setLatitude(112.55325f);
        lf.setLongitude(30.404123f);
        lf.setTimestamp(Calendar.getInstance());
        return lf;
    }

    public int getTerminalDistance(URI address, float latitude, float longitude) throws RemoteException,
            PolicyException, ServiceException {
        return -3;
    }

    public LocationData[] getLocationForGroup(URI[] addresses, int requestedAccuracy, int acceptableAccuracy)
            throws RemoteException, PolicyException, ServiceException {
        return null;
    }

    private String filterMsid(String phoneNum) {
        return FilterHelper.filterNum(phoneNum, 3);
    }

    /**
     * Pauses for whole seconds. An interruption prints its stack trace, and getLocation returns
     * without the rest of the delay.
     */
    private void sleep(long sleepTime) {
        try {
            TimeUnit.SECONDS.sleep(sleepTime);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }

}
