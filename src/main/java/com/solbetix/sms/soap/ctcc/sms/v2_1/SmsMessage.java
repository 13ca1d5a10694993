/*
 * Bean for one incoming SMS carrying Axis 1 type metadata: the three properties are filled through
 * either constructor or the setters, and the static TypeDesc tells Axis how each one maps to XML.
 */
package com.solbetix.sms.soap.ctcc.sms.v2_1;

import com.solbetix.sms.soap.ctcc.common.v2_1.Types;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * Parlay X 2.1 SMS type: an incoming message, its sender and the service number it was sent to.
 */
public class SmsMessage implements Serializable {
    private String message;
    private URI senderAddress;
    private URI smsServiceActivationNumber;

    public SmsMessage() {
    }

    public SmsMessage(String message, URI senderAddress, URI smsServiceActivationNumber) {
        this.message = message;
        this.senderAddress = senderAddress;
        this.smsServiceActivationNumber = smsServiceActivationNumber;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public URI getSenderAddress() { return senderAddress; }
    public void setSenderAddress(URI senderAddress) { this.senderAddress = senderAddress; }
    public URI getSmsServiceActivationNumber() { return smsServiceActivationNumber; }
    public void setSmsServiceActivationNumber(URI smsServiceActivationNumber) { this.smsServiceActivationNumber = smsServiceActivationNumber; }

    /**
     * Declared before the static block that fills it, since static initializers run in source
     * order.
     */
    private static TypeDesc typeDesc = new TypeDesc(SmsMessage.class, true);

    static {
        // The XML type sits in the Parlay X SMS namespace shared through SmsFormat.NS. message
        // maps to Types.STRING and both addresses map to xsd:anyURI, matching their URI fields.
        typeDesc.setXmlType(new QName(SmsFormat.NS, "SmsMessage"));
        Types.field(typeDesc, "message", Types.STRING);
        Types.field(typeDesc, "senderAddress", new QName("http://www.w3.org/2001/XMLSchema", "anyURI"));
        Types.field(typeDesc, "smsServiceActivationNumber", new QName("http://www.w3.org/2001/XMLSchema", "anyURI"));
    }

    /**
     * Axis finds this metadata through the static getTypeDesc method, so the method must keep its
     * name and signature.
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
