package standin.location;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * Stands in for the Symbol.asmx reverse geocoder (setting NAME_URL_STRING): ASMX-style
 * document/literal in SOAP 1.1 or 1.2, namespace http://tempuri.org/, operations Find and
 * Findforbxyt with lng, lat, MapCoordFixSW, answering FindResult / FindforbxytResult. The place
 * name is the direction and distance from the nearest city of a small table; with MapCoordFixSW
 * true the point is first shifted as {@link MapCoordFixHost} does. A point outside China's
 * bounds (lng 73-136, lat 3-54) gets a SOAP fault.
 */
public class SymbolHost implements SoapHttp.Handler {

    private static final Object[][] CITIES = {
        {"北京市", 116.40, 39.90}, {"上海市", 121.47, 31.23}, {"南京市", 118.78, 32.04}, {"广州市", 113.26, 23.13},
        {"成都市", 104.07, 30.67}, {"武汉市", 114.31, 30.59}, {"西安市", 108.94, 34.34}, {"昆明市", 102.71, 25.04},
        {"长沙市", 112.94, 28.23}, {"重庆市", 106.55, 29.56}, {"杭州市", 120.16, 30.27}, {"哈尔滨市", 126.53, 45.80},
        {"乌鲁木齐市", 87.62, 43.83}, {"拉萨市", 91.13, 29.65}, {"贵阳市", 106.63, 26.65}, {"南宁市", 108.37, 22.82}};

    public static HttpServer start(int port) throws IOException {
        return SoapHttp.start(port, new SymbolHost());
    }

    public String answer(Element op) throws SoapHttp.Fault {
        String name = op.getLocalName();
        if (!"Find".equals(name) && !"Findforbxyt".equals(name)) {
            throw new SoapHttp.Fault("unknown operation " + name, "");
        }
        double lng = Double.parseDouble(SoapHttp.text(op, "lng"));
        double lat = Double.parseDouble(SoapHttp.text(op, "lat"));
        if (lng < 73 || lng > 136 || lat < 3 || lat > 54) {
            throw new SoapHttp.Fault("point outside the map: " + lng + "," + lat, "");
        }
        if ("true".equals(SoapHttp.text(op, "MapCoordFixSW"))) {
            double[] fixed = MapCoordFixHost.fix(lng, lat);
            lng = fixed[0];
            lat = fixed[1];
        }
        return "<" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>" + placename(lng, lat) + "</" + name
                + "Result></" + name + "Response>";
    }

    static String placename(double lng, double lat) {
        Object[] best = null;
        double bestKm = Double.MAX_VALUE;
        double dx = 0;
        double dy = 0;
        for (Object[] city : CITIES) {
            double x = (lng - (Double) city[1]) * 111.32 * Math.cos(Math.toRadians(lat));
            double y = (lat - (Double) city[2]) * 110.57;
            double km = Math.sqrt(x * x + y * y);
            if (km < bestKm) {
                best = city;
                bestKm = km;
                dx = x;
                dy = y;
            }
        }
        String[] dirs = {"东", "东北", "北", "西北", "西", "西南", "南", "东南"};
        int dir = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)) / 45.0 + 8) % 8;
        return best[0] + dirs[dir] + "方向" + String.format(Locale.ROOT, "%.1f", bestKm) + "公里";
    }
}
