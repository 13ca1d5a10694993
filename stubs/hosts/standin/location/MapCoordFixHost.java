package standin.location;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * Stands in for the coordinate-fix service wsMapCoordFix.asmx (setting FIX_URL_STRING): SOAP 1.2
 * (or 1.1) Fix{lng, lat} in namespace http://tempuri.org/ answering FixResult{lng, lat}, the
 * point shifted from GPS to map coordinates by an offset that varies with the position (a few
 * hundred metres, as map offsets in China are). A non-numeric coordinate gets a SOAP fault.
 */
public class MapCoordFixHost implements SoapHttp.Handler {

    public static HttpServer start(int port) throws IOException {
        return SoapHttp.start(port, new MapCoordFixHost());
    }

    public String answer(Element op) throws SoapHttp.Fault {
        if (!"Fix".equals(op.getLocalName())) {
            throw new SoapHttp.Fault("unknown operation " + op.getLocalName(), "");
        }
        double[] p;
        try {
            p = fix(Double.parseDouble(SoapHttp.text(op, "lng")), Double.parseDouble(SoapHttp.text(op, "lat")));
        } catch (RuntimeException e) {
            throw new SoapHttp.Fault("bad coordinate: " + e.getMessage(), "");
        }
        return "<FixResponse xmlns=\"http://tempuri.org/\"><FixResult><lng>" + String.format(Locale.ROOT, "%.6f", p[0])
                + "</lng><lat>" + String.format(Locale.ROOT, "%.6f", p[1]) + "</lat></FixResult></FixResponse>";
    }

    static double[] fix(double lng, double lat) {
        return new double[] {lng + 0.0045 + 0.0010 * Math.sin(Math.toRadians(lat * 6)),
                             lat + 0.0020 + 0.0008 * Math.cos(Math.toRadians(lng * 6))};
    }
}
