/*
 * Client side of SendSms: each public operation builds an OperationDesc from the shared parameter
 * head (addresses, senderName, charging) plus its own tail. It then hands the descriptor and the
 * argument array to invoke, which makes a fresh Call, registers every common and SMS type, sends a
 * wrapped/literal request and returns the result element. Argument order in each array must match
 * the parameter order in its descriptor. Faults whose detail is a PolicyException or
 * ServiceException are rethrown as those types; other faults pass through unchanged.
 */
package com.solbetix.sms.soap.ctcc.sms.send.v2_1.service;

import com.solbetix.sms.soap.ctcc.common.v2_1.ChargingInformation;
import com.solbetix.sms.soap.ctcc.common.v2_1.PolicyException;
import com.solbetix.sms.soap.ctcc.common.v2_1.ServiceException;
import com.solbetix.sms.soap.ctcc.common.v2_1.SimpleReference;
import com.solbetix.sms.soap.ctcc.common.v2_1.Types;
import com.solbetix.sms.soap.ctcc.sms.send.v2_1._interface.SendSms;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryStatus;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsFormat;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.types.URI;

/**
 * Axis client of the Parlay X 2.1 SendSms interface (wrapped/literal; operation elements in the
 * send "local" namespace, types in the common and sms v2_1 namespaces).
 */
public class SendSmsBindingStub extends org.apache.axis.client.Stub implements SendSms {
    public static final String LOCAL = "http://www.csapi.org/schema/parlayx/sms/send/v2_1/local";
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * A null service gets a fresh Axis Service; type mapping version 1.2 is set on whichever
     * service is used, and the endpoint is kept for every later Call.
     */
    public SendSmsBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        super.cachedEndpoint = endpointURL;
    }

    private static ParameterDesc param(String name, QName type, Class cls) {
        ParameterDesc p = new ParameterDesc(new QName(LOCAL, name), ParameterDesc.IN, type, cls, false, false);
        // Omittable lets a null argument be left out of the request, e.g. the charging that
        // IsagSender passes as null.
        p.setOmittable(true);
        return p;
    }

    private static QName sms(String name) {
        return new QName(SmsFormat.NS, name);
    }

    /**
     * All operations share the result element name, the wrapped/literal style and the two fault
     * descriptions, each of which maps a common-namespace fault element to its exception class.
     */
    private static OperationDesc operation(String name, ParameterDesc[] params, QName returnType, Class returnClass) {
        OperationDesc oper = new OperationDesc();
        oper.setName(name);
        for (ParameterDesc p : params) {
            oper.addParameter(p);
        }
        oper.setReturnType(returnType);
        oper.setReturnClass(returnClass);
        oper.setReturnQName(new QName(LOCAL, "result"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName(Types.NS, "PolicyException"), PolicyException.class.getName(),
                new QName(Types.NS, "PolicyException"), true));
        oper.addFault(new FaultDesc(new QName(Types.NS, "ServiceException"), ServiceException.class.getName(),
                new QName(Types.NS, "ServiceException"), true));
        return oper;
    }

    /**
     * A new array on each call, with the three head parameters always first.
     */
    private static ParameterDesc[] head() {
        return new ParameterDesc[] {param("addresses", new QName(XSD, "anyURI"), URI[].class),
                param("senderName", new QName(XSD, "string"), String.class),
                param("charging", new QName(Types.NS, "ChargingInformation"), ChargingInformation.class)};
    }

    /**
     * Appends tail after the head: with(message, receiptRequest) gives five parameters, from
     * addresses at index 0 to receiptRequest at index 4.
     */
    private static ParameterDesc[] with(ParameterDesc... tail) {
        ParameterDesc[] h = head();
        ParameterDesc[] all = new ParameterDesc[h.length + tail.length];
        System.arraycopy(h, 0, all, 0, h.length);
        System.arraycopy(tail, 0, all, h.length, tail.length);
        return all;
    }

    /**
     * Unlike the notification stub, this returns what call.invoke gives back and turns fault
     * details into their own exception types.
     */
    private Object invoke(OperationDesc oper, Object[] args) throws RemoteException {
        Call call;
        try {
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
        // Every Call registers all seven types whatever the operation, so any of them can appear
        // in a request, a result or a fault detail.
        bean(call, SimpleReference.class, new QName(Types.NS, "SimpleReference"));
        bean(call, ChargingInformation.class, new QName(Types.NS, "ChargingInformation"));
        bean(call, PolicyException.class, new QName(Types.NS, "PolicyException"));
        bean(call, ServiceException.class, new QName(Types.NS, "ServiceException"));
        bean(call, DeliveryInformation.class, sms("DeliveryInformation"));
        // Enum factories make these two types travel as their string values.
        call.registerTypeMapping(DeliveryStatus.class, sms("DeliveryStatus"),
                new EnumSerializerFactory(DeliveryStatus.class, sms("DeliveryStatus")),
                new EnumDeserializerFactory(DeliveryStatus.class, sms("DeliveryStatus")));
        call.registerTypeMapping(SmsFormat.class, sms("SmsFormat"), new EnumSerializerFactory(SmsFormat.class, sms("SmsFormat")),
                new EnumDeserializerFactory(SmsFormat.class, sms("SmsFormat")));
        call.setOperation(oper);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        // The operation element name is taken from the descriptor, so it always equals the name
        // passed to operation.
        call.setOperationName(new QName(LOCAL, oper.getName()));
        setRequestHeaders(call);
        setAttachments(call);
        try {
            return call.invoke(args);
        } catch (AxisFault fault) {
            // PolicyException is checked first; a fault whose detail is neither type is rethrown
            // as the AxisFault itself.
            if (fault.detail instanceof PolicyException) {
                throw (PolicyException) fault.detail;
            }
            if (fault.detail instanceof ServiceException) {
                throw (ServiceException) fault.detail;
            }
            throw fault;
        }
    }

    /**
     * Bean factories map a class through its getters and setters to the given XML type, for both
     * writing and reading.
     */
    private static void bean(Call call, Class cls, QName type) {
        call.registerTypeMapping(cls, type, new BeanSerializerFactory(cls, type), new BeanDeserializerFactory(cls, type));
    }

    public String sendSms(URI[] addresses, String senderName, ChargingInformation charging, String message, SimpleReference receiptRequest)
            throws RemoteException, PolicyException, ServiceException {
        // Parameter order here is addresses, senderName, charging, message, receiptRequest,
        // matching the argument array below; the result is the request identifier string.
        OperationDesc oper = operation("sendSms", with(param("message", new QName(XSD, "string"), String.class),
                param("receiptRequest", new QName(Types.NS, "SimpleReference"), SimpleReference.class)), new QName(XSD, "string"), String.class);
        return (String) invoke(oper, new Object[] {addresses, senderName, charging, message, receiptRequest});
    }

    public String sendSmsLogo(URI[] addresses, String senderName, ChargingInformation charging, byte[] image, SmsFormat smsFormat, SimpleReference receiptRequest)
            throws RemoteException, PolicyException, ServiceException {
        // image travels as xsd:base64Binary and smsFormat as an SMS enum, both placed between the
        // head and receiptRequest.
        OperationDesc oper = operation("sendSmsLogo", with(param("image", new QName(XSD, "base64Binary"), byte[].class),
                param("smsFormat", sms("SmsFormat"), SmsFormat.class),
                param("receiptRequest", new QName(Types.NS, "SimpleReference"), SimpleReference.class)), new QName(XSD, "string"), String.class);
        return (String) invoke(oper, new Object[] {addresses, senderName, charging, image, smsFormat, receiptRequest});
    }

    public String sendSmsRingtone(URI[] addresses, String senderName, ChargingInformation charging, String ringtone, SmsFormat smsFormat, SimpleReference receiptRequest)
            throws RemoteException, PolicyException, ServiceException {
        // Same shape as sendSmsLogo, except that the ringtone is a plain string.
        OperationDesc oper = operation("sendSmsRingtone", with(param("ringtone", new QName(XSD, "string"), String.class),
                param("smsFormat", sms("SmsFormat"), SmsFormat.class),
                param("receiptRequest", new QName(Types.NS, "SimpleReference"), SimpleReference.class)), new QName(XSD, "string"), String.class);
        return (String) invoke(oper, new Object[] {addresses, senderName, charging, ringtone, smsFormat, receiptRequest});
    }

    public DeliveryInformation[] getSmsDeliveryStatus(String requestIdentifier) throws RemoteException, PolicyException, ServiceException {
        // Takes only requestIdentifier, without the head, and returns an array of per-address
        // DeliveryInformation read from the result element.
        OperationDesc oper = operation("getSmsDeliveryStatus",
                new ParameterDesc[] {param("requestIdentifier", new QName(XSD, "string"), String.class)},
                sms("DeliveryInformation"), DeliveryInformation[].class);
        return (DeliveryInformation[]) invoke(oper, new Object[] {requestIdentifier});
    }
}
