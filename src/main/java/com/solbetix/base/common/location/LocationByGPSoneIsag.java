/*
 * Finds terminal positions through a web-service port obtained from a service locator, one number
 * at a time or as a group, and writes the positions or failure codes onto LocationEntry objects.
 * Location asks for one position and, on success, sets both locCode and locCodeCellid to "0". On a
 * service fault it translates the fault's message id and text through
 * locationErrorCodeTrans.properties, and URI or transport errors become "12". locationByGroup
 * sends all numbers in one call, matches each reply back by phone number, and if the call fails
 * gives every entry the same code. A shared static instance is returned by getInstance.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.location.interpreter.RectifyCommand;
import com.solbetix.base.ws.gpsoneisag.service.LocationData;
import com.solbetix.base.ws.gpsoneisag.service.LocationInfo;
import com.solbetix.base.ws.gpsoneisag.service.PolicyException;
import com.solbetix.base.ws.gpsoneisag.service.ServiceException;
import com.solbetix.base.ws.gpsoneisag.service.TerminalLocationServiceLocator;
import com.solbetix.base.ws.gpsoneisag.service.TerminalLocation_PortType;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.DBTime;
import com.solbetix.util.IctUtil;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.axis.types.URI;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocationByGPSoneIsag implements ILocation {
    /* logger */
    private final Log logger = LogFactory.getLog(LocationByGPSoneIsag.class);
    /**
     * Placeholders are date, number, message id, fault text and exception message. errTemplete2
     * puts the exception name where the id and text would go.
     */
    private final String errTemplete1 = "location failed,date={0},tel={1},errorcode={2},errorText={3},message={4}";
    private final String errTemplete2 = "location failed,date={0},tel={1},exception={2},message={3}";

    /**
     * Created when the class loads. Its only fields are the logger and the two final templates, so
     * callers that share it share no per-call state.
     */
    public static LocationByGPSoneIsag locationBaseLine = new LocationByGPSoneIsag();

    public static LocationByGPSoneIsag getInstance() {
        return locationBaseLine;
    }

    public LocationEntry Location(LocationEntry locationEntry) {

        // The time comes from DBTime, is taken before the call, and is stored as locDate whether
        // or not the lookup succeeds.
        Date date = DBTime.getTime();
        try {
            TerminalLocationServiceLocator serviceLocator = new TerminalLocationServiceLocator();
            // The endpoint is read from common.properties on every call. The fallback here is not
            // the same as the one in locationByGroup.
            String terminalLocationUrl = ParamUtil.getParamReader().getProperty(
                    "common.properties", "LOCATION_BASELINE_URL", "http://203.0.113.51/mtss2/services/TerminalLocation");
            serviceLocator.setTerminalLocationEndpointAddress(terminalLocationUrl);
            TerminalLocation_PortType location = serviceLocator.getTerminalLocation();
            // The number is sent as a tel URI, so "13800000000" becomes "tel:13800000000". A URI
            // that cannot be built ends up as code "12".
            URI uri = new URI("tel:" + locationEntry.getLocationNum());
            LocationInfo locationResult = location.getLocation(uri, 300, 300);
            locationEntry.setLatitude(new BigDecimal(locationResult.getLatitude()));
            locationEntry.setLongitude(new BigDecimal(locationResult.getLongitude()));
            //gps定位成功同时代表基站定位也成功
            locationEntry.setLocCode("0");
            locationEntry.setLocCodeCellid("0");
        } catch (PolicyException e) {
            logger.error(MessageFormat.format(errTemplete1, new Object[]{
                    IctUtil.formatDateTime(date), locationEntry.getLocationNum(), e.getMessageId(),
                    e.getText(), e.getMessage()}));
            // The lookup key is the message id followed by the fault text, with spaces, colons and
            // slashes turned into underscores. For id "E1" and text "bad input: a/b", the key is
            // "E1bad_input__a_b". If the key is missing, the message id itself is used. This debug
            // line only logs that translated code after "@@@".
            logger.debug("@@@"
                    + ParamUtil.getParamReader().getProperty(
                            "locationErrorCodeTrans.properties",
                            e.getMessageId()
                                    + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/",
                                            "_")), e.getMessageId()));
            // 定位失败
            locationEntry.setLocCode(ParamUtil.getParamReader().getProperty(
                    "locationErrorCodeTrans.properties",
                    e.getMessageId() + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")), e.getMessageId()));
            //基站定位失败
            locationEntry.setLocCodeCellid(ParamUtil.getParamReader().getProperty(
                    "locationErrorCodeTrans.properties",
                    e.getMessageId() + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")), e.getMessageId()));
            // The error text keeps the raw fault text; no characters are replaced here.
            locationEntry.setCellidErrorText(e.getMessageId() + (e.getText() == null ? "" : e.getText()));
        } catch (ServiceException e) {
            // ServiceException is handled the same way as PolicyException: the same key lookup
            // sets both codes.
            logger.error(MessageFormat.format(errTemplete1, new Object[]{
                    IctUtil.formatDateTime(date), locationEntry.getLocationNum(), e.getMessageId(),
                    e.getText(), e.getMessage()}));
            logger.debug("@@@"
                    + ParamUtil.getParamReader().getProperty(
                            "locationErrorCodeTrans.properties",
                            e.getMessageId()
                                    + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/",
                                            "_")), e.getMessageId()));
            locationEntry.setLocCode(ParamUtil.getParamReader().getProperty(
                    "locationErrorCodeTrans.properties",
                    e.getMessageId() + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")), e.getMessageId()));
            //基站定位失败
            locationEntry.setLocCodeCellid(ParamUtil.getParamReader().getProperty(
                    "locationErrorCodeTrans.properties",
                    e.getMessageId() + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")), e.getMessageId()));
            locationEntry.setCellidErrorText(e.getMessageId() + (e.getText() == null ? "" : e.getText()));
        } catch (URI.MalformedURIException e) {
            logger.error(MessageFormat.format(errTemplete2, new Object[]{
                    IctUtil.formatDateTime(date), locationEntry.getLocationNum(),
                    "MalformedURIException", e.getMessage()}));
            // URI, remote-call and locator failures carry no message id, so both codes are set to
            // the fixed "12".
            locationEntry.setLocCode("12");
            locationEntry.setLocCodeCellid("12");
        } catch (RemoteException e) {
            logger.error(MessageFormat.format(errTemplete2, new Object[]{
                    IctUtil.formatDateTime(date), locationEntry.getLocationNum(), "RemoteException",
                    e.getMessage()}));
            locationEntry.setLocCode("12");
            locationEntry.setLocCodeCellid("12");
        } catch (javax.xml.rpc.ServiceException e) {
            logger.error(MessageFormat.format(errTemplete2, new Object[]{
                    IctUtil.formatDateTime(date), locationEntry.getLocationNum(),
                    "javax.xml.rpc.ServiceException", e.getMessage()}));
            locationEntry.setLocCode("12");
            locationEntry.setLocCodeCellid("12");
        }
        // Runs on every path, success or failure, after the try block.
        locationEntry.setResultMod("5");
        locationEntry.setLocDate(date);
        return locationEntry;
    }

    /**
     * 组内定位
     * @param locationEntrys 定位参数
     */
    public void locationByGroup(List<LocationEntry> locationEntrys) {
        TerminalLocationServiceLocator serviceLocator = new TerminalLocationServiceLocator();
        String terminalLocationUrl = ParamUtil.getParamReader().getProperty("common.properties",
                "LOCATION_BASELINE_URL", "http://203.0.113.50:9081/TerminalLocationService");
        serviceLocator.setTerminalLocationEndpointAddress(terminalLocationUrl);
        // uri is filled in the same order as the list, and map links each number back to its
        // entry. If two entries share a number, the later one replaces the earlier in map, so only
        // the later one receives the reply.
        URI[] uri = new URI[locationEntrys.size()];
        // Stays "12" unless a PolicyException or ServiceException replaces it with that fault's
        // message id.
        String errorCode = "12";
        Map<String, LocationEntry> map = new Hashtable<String, LocationEntry>();
        try {
            for (int i = 0; i < locationEntrys.size(); i++) {
                uri[i] = new URI("tel:" + locationEntrys.get(i).getLocationNum());
                map.put(locationEntrys.get(i).getLocationNum(), locationEntrys.get(i));
            }
            LocationData[] results = serviceLocator.getTerminalLocation().getLocationForGroup(uri, 300, 300);
            LocationEntry locationEntry = null;
            for (int i = 0; i < results.length; i++) {
                // The reply is matched by the URI's scheme-specific part, so "tel:13800000000"
                // gives "13800000000", which must equal locationNum exactly. A reply with no
                // matching entry is logged and skipped.
                String tel = results[i].getCurrentLocation().getAddress().getSchemeSpecificPart();
                locationEntry = map.get(tel);
                if (locationEntry == null) {
                    logger.warn("Without match locationEntry with telphone is " + tel);
                    continue;
                }
                // "Error" and "NotRetrieved" both copy the message id. Any other status leaves the
                // entry untouched. On "Retrieved", locDate is taken from the reply's timestamp,
                // not from the database time that Location uses.
                if ("Error".equals(results[i].getReportStatus())) {
                    locationEntry.setLocCode(results[i].getErrorInformation().getMessageId());
                } else if ("NotRetrieved".equals(results[i].getReportStatus())) {
                    locationEntry.setLocCode(results[i].getErrorInformation().getMessageId());
                } else if ("Retrieved".equals(results[i].getReportStatus())) {
                    locationEntry.setLatitude(new BigDecimal(results[i].getCurrentLocation().getLatitude()));
                    locationEntry.setLongitude(new BigDecimal(results[i].getCurrentLocation().getLongitude()));
                    locationEntry.setLocDate(results[i].getCurrentLocation().getTimestamp().getTime());
                    locationEntry.setLocCode("0");
                }
            }
            // Returning here skips the loop below, so the per-entry results are kept.
            return;
        } catch (URI.MalformedURIException e) {
            logger.error("location failed,exp:MalformedURIException,message=" + e.getMessage());
        } catch (PolicyException e) {
            logger.error("location failed,errorcode=" + e.getMessageId() + ",errorText=" + e.getText() + ",message=" + e.getMessage());
            errorCode = e.getMessageId();
        } catch (ServiceException e) {
            logger.error("location failed,errorcode=" + e.getMessageId() + ",errorText=" + e.getText() + ",message=" + e.getMessage());
            errorCode = e.getMessageId();
        } catch (RemoteException e) {
            logger.error("location failed,exp:RemoteException,message=" + e.getMessage());
        } catch (javax.xml.rpc.ServiceException e) {
            logger.error("location failed,exp:javax.xml.rpc.ServiceException,message=" + e.getMessage());
        }
        // Reached only after a caught exception. Every entry gets the same code, either the
        // default "12" or the fault's message id.
        for (int i = 0; i < locationEntrys.size(); i++) {
            locationEntrys.get(i).setLocCode(errorCode);
        }
    }

    /**
     * 获取当前日期
     * @return String
     */
    public String dateString() {
        // The format has no year. For example, 5 March at 14:07:09 gives "0305140709".
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        return sdf.format(new Date());
    }

    /**
     * Times one lookup and prints the whole seconds; the integer division turns 2999 ms into 2. On
     * code "0" it runs RectifyCommand and prints getRectifyLong, and otherwise it prints the
     * failure code.
     */
    public static void main(String[] args) {
        Date sta = new Date();
        LocationByGPSoneIsag baseline = new LocationByGPSoneIsag();
        LocationEntry locationEntry = new LocationEntry();
        locationEntry.setLocationNum("15300000000");
        baseline.Location(locationEntry);
        Date end = new Date();
        System.out.println("定位时长（s）" + ((end.getTime() - sta.getTime()) / 1000));
        if ("0".equals(locationEntry.getLocCode())) {
            RectifyCommand command = new RectifyCommand();
            try {
                command.execute(locationEntry);
                System.out.println(locationEntry.getRectifyLong());
            } catch (IctException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println(locationEntry.getLocCode());
        }
    }
}
