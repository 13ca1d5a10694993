package standin.location;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Plumbing shared by the SOAP stand-ins of this package (not a stand-in itself): a localhost HTTP
 * server that parses each posted envelope, hands the first body element to the stand-in and writes
 * its answer (or fault) back in the SOAP version of the request.
 */
final class SoapHttp {

    static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    /** Answers one request: returns the XML of the answer's body content. */
    interface Handler {
        String answer(Element operation) throws Fault;
    }

    /** A SOAP fault: message and the XML placed in the fault detail (may be empty). */
    static class Fault extends Exception {
        final String detail;

        Fault(String message, String detail) {
            super(message);
            this.detail = detail;
        }
    }

    private SoapHttp() {
    }

    static HttpServer start(int port, final Handler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String envNs = SOAP11;
                String body;
                int status = 200;
                try {
                    Document doc = parse(exchange.getRequestBody());
                    envNs = doc.getDocumentElement().getNamespaceURI();
                    Element operation = firstChild(firstChild(doc.getDocumentElement(), "Body"), null);
                    if (operation == null) {
                        throw new Fault("empty SOAP body", "");
                    }
                    body = handler.answer(operation);
                } catch (Fault f) {
                    status = 500;
                    body = fault(envNs, f.getMessage(), f.detail);
                } catch (Exception e) {
                    status = 500;
                    body = fault(envNs, "bad request: " + e, "");
                }
                String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envNs
                        + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                        + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
                byte[] bytes = xml.getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type",
                        (SOAP12.equals(envNs) ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        return server;
    }

    private static String fault(String envNs, String message, String detail) {
        if (SOAP12.equals(envNs)) {
            return "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
                    + escape(message) + "</soap:Text></soap:Reason><soap:Detail>" + detail + "</soap:Detail></soap:Fault>";
        }
        return "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(message) + "</faultstring><detail>" + detail
                + "</detail></soap:Fault>";
    }

    static Document parse(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        return parse(new String(buf.toByteArray(), "UTF-8"));
    }

    static Document parse(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(xml)));
    }

    /** First child element with this local name (any name when null). */
    static Element firstChild(Element parent, String localName) {
        if (parent == null) {
            return null;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName() == null ? n.getNodeName() : n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Trimmed text of the first descendant with this local name, or null. */
    static String text(Element parent, String localName) {
        NodeList list = parent.getElementsByTagNameNS("*", localName);
        if (list.getLength() == 0) {
            list = parent.getElementsByTagName(localName);
        }
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
