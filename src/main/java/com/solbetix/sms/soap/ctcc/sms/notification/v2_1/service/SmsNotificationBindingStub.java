/*
 * Client side of SmsNotification: each public operation hands its two arguments to invoke, which
 * builds a fresh operation description and Call every time, registers the SMS types and sends a
 * wrapped/literal request with no return value. The constructor only stores the endpoint and the
 * service. Settings from the Stub base, such as timeout and port name, are copied onto each Call,
 * so they can change between calls.
 */
package com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service;

import com.solbetix.sms.soap.ctcc.sms.notification.v2_1._interface.SmsNotification;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryStatus;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsFormat;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsMessage;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;

/**
 * Axis client of the Parlay X 2.1 SmsNotification interface (wrapped/literal; operation elements
 * in the notification "local" namespace, types in the sms v2_1 namespace).
 */
public class SmsNotificationBindingStub extends org.apache.axis.client.Stub implements SmsNotification {
    public static final String LOCAL = "http://www.csapi.org/schema/parlayx/sms/notification/v2_1/local";

    /**
     * A null service is replaced by a new Axis Service, so the stub also works outside a locator;
     * either way the type mapping version is set to 1.2 before any call.
     */
    public SmsNotificationBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        super.cachedEndpoint = endpointURL;
    }

    private static QName sms(String name) {
        return new QName(SmsFormat.NS, name);
    }

    /**
     * first is always an xsd:string parameter, while second's XML type and Java class vary, e.g.
     * SmsMessage for notifySmsReception; both parameter names are in LOCAL.
     */
    private void invoke(String name, String first, String second, QName secondType, Class secondClass, Object[] args)
            throws RemoteException {
        OperationDesc oper = new OperationDesc();
        oper.setName(name);
        oper.addParameter(new ParameterDesc(new QName(LOCAL, first), ParameterDesc.IN, XMLType.XSD_STRING, String.class, false, false));
        oper.addParameter(new ParameterDesc(new QName(LOCAL, second), ParameterDesc.IN, secondType, secondClass, false, false));
        oper.setReturnType(XMLType.AXIS_VOID);
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        Call call;
        try {
            // A failure to create the Call is wrapped as an AxisFault, so callers only ever see
            // RemoteException.
            call = (Call) super.service.createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        if (super.maintainSessionSet) {
            call.setMaintainSession(super.maintainSession);
        }
        call.setTargetEndpointAddress(super.cachedEndpoint);
        if (super.cachedTimeout != null) {
            call.setTimeout(super.cachedTimeout);
        }
        if (super.cachedPortName != null) {
            call.setPortName(super.cachedPortName);
        }
        // All three SMS types are registered on every Call, whichever operation runs;
        // DeliveryStatus uses enum factories because it travels as its string value.
        call.registerTypeMapping(SmsMessage.class, sms("SmsMessage"), new BeanSerializerFactory(SmsMessage.class, sms("SmsMessage")),
                new BeanDeserializerFactory(SmsMessage.class, sms("SmsMessage")));
        call.registerTypeMapping(DeliveryInformation.class, sms("DeliveryInformation"),
                new BeanSerializerFactory(DeliveryInformation.class, sms("DeliveryInformation")),
                new BeanDeserializerFactory(DeliveryInformation.class, sms("DeliveryInformation")));
        call.registerTypeMapping(DeliveryStatus.class, sms("DeliveryStatus"),
                new EnumSerializerFactory(DeliveryStatus.class, sms("DeliveryStatus")),
                new EnumDeserializerFactory(DeliveryStatus.class, sms("DeliveryStatus")));
        call.setOperation(oper);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        call.setOperationName(new QName(LOCAL, name));
        setRequestHeaders(call);
        setAttachments(call);
        // Server faults come back as AxisFault and propagate unchanged; no typed fault is mapped
        // in this stub.
        call.invoke(args);
    }

    public void notifySmsReception(String registrationIdentifier, SmsMessage message) throws RemoteException {
        invoke("notifySmsReception", "registrationIdentifier", "message", sms("SmsMessage"), SmsMessage.class,
                new Object[] {registrationIdentifier, message});
    }

    /**
     * Sends the two values under the element names correlator and deliveryStatus, which the
     * receiving side must match.
     */
    public void notifySmsDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus) throws RemoteException {
        invoke("notifySmsDeliveryReceipt", "correlator", "deliveryStatus", sms("DeliveryInformation"), DeliveryInformation.class,
                new Object[] {correlator, deliveryStatus});
    }
}
