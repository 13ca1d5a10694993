/*
 * Calls the AP SMS web service without prebuilt operation descriptors. Every method asks
 * createCall for a fresh Axis Call, which copies the stub's session, endpoint, timeout, port,
 * headers and attachments onto it and fixes RPC/encoded style with a string return. The string
 * methods then go through invoke, which declares one xsd:string IN parameter per name and passes
 * the values by position. The batch sendMessage instead registers bean and array mappings on its
 * own Call before invoking.
 */
package com.solbetix.sms.ap;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis client of the AP SMS service (RPC/encoded, namespace of APServiceServiceLocator). Every
 * operation takes and returns strings except the batch sendMessage.
 */
public class APServiceSoapBindingStub extends org.apache.axis.client.Stub implements APService_PortType {
    private static final String NS = "http://203.0.113.10/swdx/services/APService";

    public APServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // A missing Service is replaced by a new Axis one, so createCall always has a service to
        // ask for a Call.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        super.cachedEndpoint = endpointURL;
    }

    private Call createCall(String operation) throws RemoteException {
        try {
            Call call = (Call) super.service.createCall();
            // The session setting is copied only when it was set on the stub, otherwise the Call
            // keeps its own default. Timeout and port follow the same rule below.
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
            call.setOperationName(new QName(NS, operation));
            call.setOperationStyle(Style.RPC);
            call.setOperationUse(Use.ENCODED);
            call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
            call.setReturnType(XMLType.XSD_STRING);
            // Headers and attachments added to the stub are put on this Call here, so they must be
            // added before the operation method is called.
            setRequestHeaders(call);
            setAttachments(call);
            return call;
        } catch (javax.xml.rpc.ServiceException e) {
            // A Service that cannot create a Call is reported as an AxisFault, which is a
            // RemoteException, matching the method's throws clause.
            throw new AxisFault("Failure trying to get the Call object", e);
        }
    }

    private String invoke(String operation, String[] names, Object[] args) throws RemoteException {
        Call call = createCall(operation);
        // names and args must line up, because the i-th name labels the i-th value. For example,
        // getAPmoney sends username, password, spsign and msgid in that order.
        for (String name : names) {
            call.addParameter(name, XMLType.XSD_STRING, ParameterMode.IN);
        }
        return (String) call.invoke(args);
    }

    public String getAPmoney(String username, String password, String spsign, String msgid) throws RemoteException {
        return invoke("getAPmoney", new String[] {"username", "password", "spsign", "msgid"},
                new Object[] {username, password, spsign, msgid});
    }

    public String sendMessageByQYMP(String username, String password, String corpid, String spsign, String desno, String msgid, String content) throws RemoteException {
        return invoke("sendMessageByQYMP", new String[] {"username", "password", "corpid", "spsign", "desno", "msgid", "content"},
                new Object[] {username, password, corpid, spsign, desno, msgid, content});
    }

    public String sendMessage(String username, String password, String corpid, String spsign, String desno, String msgid, String content) throws RemoteException {
        return invoke("sendMessage", new String[] {"username", "password", "corpid", "spsign", "desno", "msgid", "content"},
                new Object[] {username, password, corpid, spsign, desno, msgid, content});
    }

    public String sendMessage(ApInfoBean apInfoBean, ApMessage[] list) throws RemoteException {
        Call call = createCall("sendMessage");
        QName infoType = new QName(NS, "ApInfoBean");
        QName messageType = new QName(NS, "ApMessage");
        QName listType = new QName(NS, "ArrayOfApMessage");
        // The mappings are registered on this Call rather than on the stub, because every Call is
        // new. Without them the two bean types and the array have no serializer.
        call.registerTypeMapping(ApInfoBean.class, infoType, new BeanSerializerFactory(ApInfoBean.class, infoType),
                new BeanDeserializerFactory(ApInfoBean.class, infoType));
        call.registerTypeMapping(ApMessage.class, messageType, new BeanSerializerFactory(ApMessage.class, messageType),
                new BeanDeserializerFactory(ApMessage.class, messageType));
        // The array serializer is given ApMessage as its element type, so each entry is written as
        // that type.
        call.registerTypeMapping(ApMessage[].class, listType, new ArraySerializerFactory(messageType, null),
                new ArrayDeserializerFactory());
        call.addParameter("ApInfoBean", infoType, ParameterMode.IN);
        call.addParameter("list", listType, ParameterMode.IN);
        // The string return type set in createCall applies to this overload too.
        return (String) call.invoke(new Object[] {apInfoBean, list});
    }

    public String sendVoiceMessage(String username, String password, String corpid, String spsign, String desno, String msgid, String content) throws RemoteException {
        return invoke("sendVoiceMessage", new String[] {"username", "password", "corpid", "spsign", "desno", "msgid", "content"},
                new Object[] {username, password, corpid, spsign, desno, msgid, content});
    }

    public String modifyPassword(String username, String password, String newPassword, String corpid, String spsign, String msgid) throws RemoteException {
        return invoke("modifyPassword", new String[] {"username", "password", "newPassword", "corpid", "spsign", "msgid"},
                new Object[] {username, password, newPassword, corpid, spsign, msgid});
    }
}
