package standin.location;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.w3c.dom.Element;

/**
 * Stands in for the LocationTrans web service (setting LOCATIONTRANS_WS_URL), which passes a GPSone
 * &lt;REQ&gt; on to the gateway and returns the gateway's &lt;ANS&gt;: rpc/encoded
 * location(String) -&gt; String on any path. The answer is worked out as {@link GpsoneGateway}
 * does; a request without a &lt;REQ&gt; document gets a SOAP fault.
 */
public class LocationTransHost implements SoapHttp.Handler {

    public static HttpServer start(int port) throws IOException {
        return SoapHttp.start(port, new LocationTransHost());
    }

    public String answer(Element op) throws SoapHttp.Fault {
        Element arg = SoapHttp.firstChild(op, null);
        String req = arg == null ? "" : arg.getTextContent();
        if (!"location".equals(op.getLocalName()) || req.indexOf("<REQ>") < 0) {
            throw new SoapHttp.Fault("no location request", "");
        }
        return "<ns1:locationResponse soap:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ns1=\""
                + op.getNamespaceURI() + "\"><locationReturn xsi:type=\"xsd:string\">"
                + SoapHttp.escape(GpsoneGateway.answer(req)) + "</locationReturn></ns1:locationResponse>";
    }
}
