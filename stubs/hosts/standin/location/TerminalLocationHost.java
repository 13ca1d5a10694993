package standin.location;

import com.solbetix.base.common.location.baseline.EnteringLeavingCriteria;
import com.solbetix.util.MapUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stands in for the operator's Parlay X 2.1 (ctcc v2_1) location platform: the TerminalLocation
 * service (settings LOCATION_BASELINE_URL, LOCATION_CELLID_URL) and the
 * TerminalLocationNotificationManager (LOCATION_NOTICE_MANAGER_BASELINE_URL,
 * LOCATION_NOTICE_MANAGER_PERIODIC_URL), SOAP 1.1 document/literal on any path of one port.
 * <ul>
 * <li>getLocation / getLocationForGroup answer the position of each "tel:" number (see
 * {@link Position}); a number that is not an 11-digit mobile number gets ServiceException SVC0002
 * (for a group: that entry reports Error with SVC0002).</li>
 * <li>startPeriodicNotification / startGeographicalNotification check the addresses, answer empty
 * and then send locationNotification to the reference endpoint, with the positions of all
 * terminals (periodic: every frequency until the duration ends) or of those inside (Entering) / outside (Leaving) the circle
 * (geographical).</li>
 * </ul>
 */
public class TerminalLocationHost implements SoapHttp.Handler {

    private static final String COMMON_NS = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";

    private static final String NOTIFICATION_NS = "http://www.chinatelecom.com.cn/schema/ctcc/terminal_location/notification/v2_1/local";

    public static HttpServer start(int port) throws IOException {
        return SoapHttp.start(port, new TerminalLocationHost());
    }

    public String answer(Element op) throws SoapHttp.Fault {
        String name = op.getLocalName();
        String ns = op.getNamespaceURI();
        StringBuilder out = new StringBuilder("<ns:" + name + "Response xmlns:ns=\"" + ns + "\">");
        if ("getLocation".equals(name)) {
            String number = number(SoapHttp.text(op, "address"));
            if (!Position.valid(number)) {
                throw invalid(SoapHttp.text(op, "address"));
            }
            out.append("<result>").append(info(number)).append("</result>");
        } else if ("getLocationForGroup".equals(name)) {
            NodeList list = op.getElementsByTagNameNS("*", "addresses");
            for (int i = 0; i < list.getLength(); i++) {
                String address = list.item(i).getTextContent().trim();
                String number = number(address);
                out.append("<result>");
                if (Position.valid(number)) {
                    out.append("<reportStatus>Retrieved</reportStatus><currentLocation>").append(info(number)).append("</currentLocation>");
                } else {
                    out.append("<reportStatus>Error</reportStatus><currentLocation><latitude>0</latitude><longitude>0</longitude><address>")
                       .append(SoapHttp.escape(address)).append("</address><timestamp>").append(now()).append("</timestamp></currentLocation>")
                       .append("<errorInformation><messageId>SVC0002</messageId><text>Invalid input value for message part %1</text><variables>")
                       .append(SoapHttp.escape(address)).append("</variables></errorInformation>");
                }
                out.append("</result>");
            }
        } else if ("startPeriodicNotification".equals(name) || "startGeographicalNotification".equals(name)) {
            final List<String> numbers = new ArrayList<String>();
            NodeList list = op.getElementsByTagNameNS("*", "addresses");
            for (int i = 0; i < list.getLength(); i++) {
                String number = number(list.item(i).getTextContent().trim());
                if (!Position.valid(number)) {
                    throw invalid(list.item(i).getTextContent().trim());
                }
                numbers.add(number);
            }
            final String endpoint = SoapHttp.text(op, "endpoint");
            final String correlator = SoapHttp.text(op, "correlator");
            if (endpoint == null || correlator == null) {
                throw invalid("reference");
            }
            final EnteringLeavingCriteria criteria;
            if ("startGeographicalNotification".equals(name)) {
                criteria = EnteringLeavingCriteria.fromValue(SoapHttp.text(op, "enteringLeavingCriteria"));
                double lat = Double.parseDouble(SoapHttp.text(op, "latitude"));
                double lng = Double.parseDouble(SoapHttp.text(op, "longitude"));
                double radius = Double.parseDouble(SoapHttp.text(op, "radius"));
                for (int i = numbers.size() - 1; i >= 0; i--) {
                    boolean inside = MapUtil.getDistance(lat, lng, Position.latitude(numbers.get(i)), Position.longitude(numbers.get(i))) * 1000 <= radius;
                    if (inside != (criteria == EnteringLeavingCriteria.Entering)) {
                        numbers.remove(i);
                    }
                }
            } else {
                criteria = null;
            }
            // A geographical notification is sent only once, right after the answer, to the
            // terminals that are already inside the circle (Entering) or outside it (Leaving). The
            // stub never reads checkImmediate and never watches for a terminal crossing the circle
            // later. In Parlay X, a notification is raised when a terminal enters or leaves the
            // area, and checkImmediate decides whether the location is checked at once.
            final long every = criteria == null ? millis(op, "frequency") : 0, until = millis(op, "duration");
            Thread notifier = new Thread(new Runnable() {
                public void run() {
                    for (long sent = 0; ; sent += every) {
                        notifyTerminals(endpoint, correlator, numbers, criteria);
                        if (every <= 0 || sent + every >= until) {
                            return;
                        }
                        try {
                            Thread.sleep(every);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            });
            notifier.setDaemon(true);
            notifier.start();
        } else {
            // endNotification is an operation of the Parlay X notification manager, but the stub
            // does not handle it, so it gets this unknown-operation fault. Because of that, a
            // periodic notification that has started stops only when its duration ends.
            throw new SoapHttp.Fault("unknown operation " + name, "");
        }
        return out.append("</ns:").append(name).append("Response>").toString();
    }

    private void notifyTerminals(String endpoint, String correlator, List<String> numbers, EnteringLeavingCriteria criteria) {
        if (numbers.isEmpty()) {
            return;
        }
        StringBuilder body = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<loc:locationNotification xmlns:loc=\"" + NOTIFICATION_NS + "\"><correlator>" + SoapHttp.escape(correlator) + "</correlator>");
        for (String number : numbers) {
            body.append("<data>").append(info(number)).append("</data>");
        }
        if (criteria != null) {
            body.append("<enteringLeavingCriteria>").append(criteria.getValue()).append("</enteringLeavingCriteria>");
        }
        body.append("</loc:locationNotification></soapenv:Body></soapenv:Envelope>");
        try {
            HttpURLConnection post = (HttpURLConnection) new URL(endpoint).openConnection();
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            post.setRequestProperty("SOAPAction", "\"\"");
            post.getOutputStream().write(body.toString().getBytes("UTF-8"));
            if (post.getResponseCode() != 200) {
                throw new IOException("HTTP " + post.getResponseCode());
            }
        } catch (Exception e) {
            System.err.println("TerminalLocationHost: notification to " + endpoint + " failed: " + e);
        }
    }

    /** A TimeMetric part (metric, units) in milliseconds; 0 when the request has none. */
    private static long millis(Element op, String part) {
        NodeList list = op.getElementsByTagNameNS("*", part);
        if (list.getLength() == 0) {
            return 0;
        }
        Element metric = (Element) list.item(0);
        long units = Long.parseLong(SoapHttp.text(metric, "units"));
        String[] names = { "Millisecond", "Second", "Minute", "Hour", "Day", "Week", "Month", "Year" };
        long[] ms = { 1L, 1000L, 60000L, 3600000L, 86400000L, 604800000L, 2592000000L, 31536000000L };
        return units * ms[Arrays.asList(names).indexOf(SoapHttp.text(metric, "metric"))];
    }

    private static String number(String address) {
        return address != null && address.startsWith("tel:") ? address.substring(4) : address;
    }

    private static String info(String number) {
        return "<latitude>" + String.format(Locale.ROOT, "%.5f", Position.latitude(number)) + "</latitude><longitude>"
                + String.format(Locale.ROOT, "%.5f", Position.longitude(number)) + "</longitude><address>tel:" + number
                + "</address><timestamp>" + now() + "</timestamp>";
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static SoapHttp.Fault invalid(String value) {
        return new SoapHttp.Fault("SVC0002", "<ns2:ServiceException xmlns:ns2=\"" + COMMON_NS
                + "\"><messageId>SVC0002</messageId><text>Invalid input value for message part %1</text><variables>"
                + SoapHttp.escape(String.valueOf(value)) + "</variables></ns2:ServiceException>");
    }
}
