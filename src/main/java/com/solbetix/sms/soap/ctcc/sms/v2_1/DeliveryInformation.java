/*
 * Bean pairing one address with a DeliveryStatus, as returned by getSmsDeliveryStatus and carried
 * by notifySmsDeliveryReceipt. Its static TypeDesc places it in the SMS namespace and reuses
 * Types.field for the element descriptions.
 */
package com.solbetix.sms.soap.ctcc.sms.v2_1;

import com.solbetix.sms.soap.ctcc.common.v2_1.Types;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * Parlay X 2.1 SMS type: the delivery status of a message at one address.
 */
public class DeliveryInformation implements Serializable {
    private URI address;
    private DeliveryStatus deliveryStatus;

    public DeliveryInformation() {
    }

    public DeliveryInformation(URI address, DeliveryStatus deliveryStatus) {
        this.address = address;
        this.deliveryStatus = deliveryStatus;
    }

    public URI getAddress() { return address; }
    public void setAddress(URI address) { this.address = address; }
    public DeliveryStatus getDeliveryStatus() { return deliveryStatus; }
    public void setDeliveryStatus(DeliveryStatus deliveryStatus) { this.deliveryStatus = deliveryStatus; }

    private static TypeDesc typeDesc = new TypeDesc(DeliveryInformation.class, true);

    static {
        typeDesc.setXmlType(new QName(SmsFormat.NS, "DeliveryInformation"));
        // address is an Axis URI because it travels as xsd:anyURI; IsagSender sends addresses as
        // tel: followed by the number.
        Types.field(typeDesc, "address", new QName("http://www.w3.org/2001/XMLSchema", "anyURI"));
        // deliveryStatus refers to the enum's XML type, so the stubs must register DeliveryStatus
        // too, which both do.
        Types.field(typeDesc, "deliveryStatus", new QName(SmsFormat.NS, "DeliveryStatus"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
