/*
 * Adds a RequestSOAPHeader, in the PlatformService namespace with an empty prefix, to an Axis
 * Call, with SpId and SpPassword as child elements. The constructor ignores its arguments and
 * keeps no state. A failure while building the header is printed, and the call is left without it
 * because addHeader runs last.
 */
package com.solbetix.sms.soap.ctcc.tools;

import javax.xml.soap.SOAPElement;

import org.apache.axis.client.Call;
import org.apache.axis.message.PrefixedQName;
import org.apache.axis.message.SOAPHeaderElement;

public class TestPlatformSoapHeader {
    public TestPlatformSoapHeader(String wsdlDocumentLocation, int serviceSelection) {
    }

    public void setDownSoapHeader(Call _call) {
        try {
            PrefixedQName qName = new PrefixedQName("http://localhost:8080/axis/services/PlatformService", "RequestSOAPHeader", "");
            SOAPHeaderElement header = new SOAPHeaderElement(qName);
            SOAPElement spID = header.addChildElement("SpId");
            spID.addTextNode("01");
            SOAPElement spPassword = header.addChildElement("SpPassword");
            spPassword.addTextNode("<SP_PASSWORD>");
            _call.addHeader(header);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
