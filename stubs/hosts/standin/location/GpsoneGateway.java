package standin.location;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the GPSone LIA location gateway (settings GPSONE_ICT_ADDR/GPSONE_ICT_PORT) and its
 * "Hy" variant (GPSONE_ICT_ADDR_HY/GPSONE_ICT_PORT_HY). Both take a &lt;REQ&gt; location request;
 * the plain gateway gets it as an HTTP POST and answers with an HTTP response, the Hy gateway
 * gets the bare XML bytes and answers bare XML. The answer &lt;ANS&gt; is written one tag per
 * line, ending with a line "&lt;/ANS&gt;". It carries the position of the MSID (see
 * {@link Position}) in the LL_FORMAT asked for: D5 as decimal degrees, D10 as degrees times
 * 10^4 with two decimals. An MSID that is not an 11-digit mobile number gets RESULT 205.
 */
public class GpsoneGateway implements Runnable {

    private static final Pattern TAG = Pattern.compile("<(\\w+)\\s*>([^<]*)</\\1\\s*>");

    private final ServerSocket server;
    private final boolean hy;

    private GpsoneGateway(ServerSocket server, boolean hy) {
        this.server = server;
        this.hy = hy;
    }

    /** Starts the HTTP-framed gateway. */
    public static ServerSocket start(int port) throws IOException {
        return start(port, false);
    }

    /** Starts the raw-XML "Hy" gateway. */
    public static ServerSocket startHy(int port) throws IOException {
        return start(port, true);
    }

    private static ServerSocket start(int port, boolean hy) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
        Thread t = new Thread(new GpsoneGateway(server, hy), "gpsone-" + port);
        t.setDaemon(true);
        t.start();
        return server;
    }

    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket sock = server.accept();
                new Thread(new Runnable() {
                    public void run() {
                        serve(sock);
                    }
                }).start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket sock) {
        try {
            // Read up to the end of the request document; the client keeps the connection open.
            Reader in = new InputStreamReader(sock.getInputStream(), "UTF-8");
            StringBuilder req = new StringBuilder();
            char[] buf = new char[1024];
            for (int n; req.indexOf("</REQ>") < 0 && (n = in.read(buf)) > 0;) {
                req.append(buf, 0, n);
            }
            String ans = answer(req.toString());
            String reply = hy ? ans : "HTTP/1.1 200 OK\r\nContent-Type: text/xml; charset=utf-8\r\nContent-Length: "
                    + ans.getBytes("UTF-8").length + "\r\n\r\n" + ans;
            OutputStream out = sock.getOutputStream();
            out.write(reply.getBytes("UTF-8"));
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                sock.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /** The &lt;ANS&gt; document for one &lt;REQ&gt; (also used by {@link LocationTransHost}). */
    static String answer(String req) {
        String msid = null;
        String format = "D5";
        Matcher m = TAG.matcher(req);
        while (m.find()) {
            if ("MSID".equalsIgnoreCase(m.group(1))) {
                msid = m.group(2).trim();
            } else if ("LL_FORMAT".equalsIgnoreCase(m.group(1))) {
                format = m.group(2).trim();
            }
        }
        StringBuilder ans = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<ANS>\r\n<LIA>\r\n");
        if (!Position.valid(msid)) {
            ans.append("<RESULT>205</RESULT>\r\n");
        } else {
            ans.append("<RESULT>0</RESULT>\r\n<POS>\r\n<MSID>").append(msid).append("</MSID>\r\n")
               .append("<POSITIONRESULT>1</POSITIONRESULT>\r\n")
               .append("<LONGITUDE>").append(coordinate(Position.longitude(msid), format)).append("</LONGITUDE>\r\n")
               .append("<LONGITUDETYPE>0</LONGITUDETYPE>\r\n")
               .append("<LATITUDE>").append(coordinate(Position.latitude(msid), format)).append("</LATITUDE>\r\n")
               .append("<LATITUDETYPE>1</LATITUDETYPE>\r\n")
               .append("<RADUIS>").append(50 + msid.charAt(10) - '0').append("</RADUIS>\r\n")
               .append("<POSOUR>1</POSOUR>\r\n</POS>\r\n");
        }
        return ans.append("</LIA>\r\n</ANS>\r\n").toString();
    }

    private static String coordinate(double degrees, String format) {
        if ("D10".equalsIgnoreCase(format)) {
            return String.format(Locale.ROOT, "%.2f", degrees * 10000);
        }
        return String.format(Locale.ROOT, "%.5f", degrees);
    }
}
