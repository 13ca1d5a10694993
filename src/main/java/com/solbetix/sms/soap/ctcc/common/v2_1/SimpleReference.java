/*
 * Bean for the receipt target passed with a send: IsagSender fills endpoint with the notification
 * URL, interfaceName with "SmsNotification" and correlator with the value built from spId, number
 * and id. The static TypeDesc lets SendSmsBindingStub serialize it as the receiptRequest
 * parameter.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * Parlay X 2.1 common type: where and under which correlator an asynchronous answer is sent.
 */
public class SimpleReference implements Serializable {
    private URI endpoint;
    private String interfaceName;
    private String correlator;

    public SimpleReference() {
    }

    public SimpleReference(URI endpoint, String interfaceName, String correlator) {
        this.endpoint = endpoint;
        this.interfaceName = interfaceName;
        this.correlator = correlator;
    }

    public URI getEndpoint() { return endpoint; }
    public void setEndpoint(URI endpoint) { this.endpoint = endpoint; }
    public String getInterfaceName() { return interfaceName; }
    public void setInterfaceName(String interfaceName) { this.interfaceName = interfaceName; }
    public String getCorrelator() { return correlator; }
    public void setCorrelator(String correlator) { this.correlator = correlator; }

    private static TypeDesc typeDesc = new TypeDesc(SimpleReference.class, true);

    static {
        typeDesc.setXmlType(new QName(Types.NS, "SimpleReference"));
        // endpoint travels as xsd:anyURI, which is why it is the Axis URI type and not a String; a
        // malformed value fails when the URI is built, before any request goes out.
        Types.field(typeDesc, "endpoint", new QName("http://www.w3.org/2001/XMLSchema", "anyURI"));
        Types.field(typeDesc, "interfaceName", Types.STRING);
        Types.field(typeDesc, "correlator", Types.STRING);
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
