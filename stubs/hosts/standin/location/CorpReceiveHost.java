package standin.location;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stands in for an enterprise's result receiver (the CorpReceive service at the address stored for
 * the enterprise): rpc/encoded receive(String xml) -&gt; String on any path. It parses the
 * &lt;RESULT&gt; document and answers "0" when it carries a SERIALNO and a LOCNUM, "1" otherwise;
 * the SERIALNO of each accepted one is kept in {@link #received} and printed with its number and
 * position.
 */
public class CorpReceiveHost implements SoapHttp.Handler {

    /** The SERIALNO of every accepted result, in arrival order. */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    public static HttpServer start(int port) throws IOException {
        return SoapHttp.start(port, new CorpReceiveHost());
    }

    public String answer(Element op) throws SoapHttp.Fault {
        if (!"receive".equals(op.getLocalName())) {
            throw new SoapHttp.Fault("unknown operation " + op.getLocalName(), "");
        }
        Element arg = SoapHttp.firstChild(op, null);
        String flag = "1";
        try {
            Document doc = SoapHttp.parse(arg.getTextContent());
            String serialNo = SoapHttp.text(doc.getDocumentElement(), "SERIALNO");
            String locNum = SoapHttp.text(doc.getDocumentElement(), "LOCNUM");
            if ("RESULT".equals(doc.getDocumentElement().getNodeName()) && serialNo != null && serialNo.length() > 0
                    && locNum != null && locNum.length() > 0) {
                received.add(serialNo);
                System.out.println("CorpReceive " + serialNo + ": " + locNum + " at "
                        + SoapHttp.text(doc.getDocumentElement(), "LONGITUDE") + ","
                        + SoapHttp.text(doc.getDocumentElement(), "LATITUDE") + " "
                        + SoapHttp.text(doc.getDocumentElement(), "PLACENAME"));
                flag = "0";
            }
        } catch (Exception e) {
            flag = "1";
        }
        return "<ns1:receiveResponse soap:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ns1=\""
                + op.getNamespaceURI() + "\"><receiveReturn xsi:type=\"xsd:string\">" + flag + "</receiveReturn></ns1:receiveResponse>";
    }
}
