package standin.sms;

import com.solbetix.sms.soap.ctcc.common.v2_1.ChargingInformation;
import com.solbetix.sms.soap.ctcc.common.v2_1.PolicyException;
import com.solbetix.sms.soap.ctcc.common.v2_1.ServiceException;
import com.solbetix.sms.soap.ctcc.common.v2_1.SimpleReference;
import com.solbetix.sms.soap.ctcc.sms.notification.v2_1.service.SmsNotificationServiceLocator;
import com.solbetix.sms.soap.ctcc.sms.send.v2_1._interface.SendSms;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryInformation;
import com.solbetix.sms.soap.ctcc.sms.v2_1.DeliveryStatus;
import com.solbetix.sms.soap.ctcc.sms.v2_1.SmsFormat;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.axis.types.URI;

import standin.AxisHost;

/**
 * Stands in for the ISAG Parlay X 2.1 SendSms service (downsoap.properties wsUrl) that
 * sms/send/IsagSender and the SendSms forwarder call: accepts sendSms, answers with a request
 * identifier, and for each address sends a delivery receipt (DeliveredToTerminal for an 11-digit
 * number, else DeliveryImpossible) with the request's correlator to the SmsNotification endpoint
 * named in its receiptRequest. getSmsDeliveryStatus answers from the same records.
 * Prints one line per accepted address.
 */
public class IsagSendSms implements SendSms {
	private static final String NS = "http://www.csapi.org/schema/parlayx/common/v2_1";
	private static final String SMS_NS = "http://www.csapi.org/schema/parlayx/sms/v2_1";
	private static final String LOCAL = "http://www.csapi.org/schema/parlayx/sms/send/v2_1/local";
	private static final AtomicInteger requests = new AtomicInteger();
	static final Map<String, DeliveryInformation[]> statuses = new ConcurrentHashMap<String, DeliveryInformation[]>();
	/** Accepted messages as {requestIdentifier, senderName, address, message}. */
	public static final List<String[]> accepted = new CopyOnWriteArrayList<String[]>();

	public static HttpServer start(int port) throws IOException {
		String bean = " serializer=\"org.apache.axis.encoding.ser.BeanSerializerFactory\""
				+ " deserializer=\"org.apache.axis.encoding.ser.BeanDeserializerFactory\" encodingStyle=\"\"/>";
		String enumeration = " serializer=\"org.apache.axis.encoding.ser.EnumSerializerFactory\""
				+ " deserializer=\"org.apache.axis.encoding.ser.EnumDeserializerFactory\" encodingStyle=\"\"/>";
		String types = "com.solbetix.sms.soap.ctcc.";
		return AxisHost.start(port, "<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\""
				+ " xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
				+ " xmlns:loc=\"" + LOCAL + "\" xmlns:com=\"" + NS + "\" xmlns:sms=\"" + SMS_NS + "\">"
				+ "<service name=\"SendSmsService\" provider=\"java:RPC\" style=\"wrapped\" use=\"literal\">"
				+ "<parameter name=\"className\" value=\"" + IsagSendSms.class.getName() + "\"/>"
				+ "<parameter name=\"allowedMethods\" value=\"sendSms getSmsDeliveryStatus\"/>"
				+ "<operation name=\"sendSms\" qname=\"loc:sendSms\" returnQName=\"loc:result\" returnType=\"xsd:string\">"
				+ "<parameter qname=\"loc:addresses\" type=\"xsd:anyURI\"/>"
				+ "<parameter qname=\"loc:senderName\" type=\"xsd:string\"/>"
				+ "<parameter qname=\"loc:charging\" type=\"com:ChargingInformation\"/>"
				+ "<parameter qname=\"loc:message\" type=\"xsd:string\"/>"
				+ "<parameter qname=\"loc:receiptRequest\" type=\"com:SimpleReference\"/>"
				+ "<fault name=\"PolicyException\" qname=\"com:PolicyException\" class=\"" + types + "common.v2_1.PolicyException\" type=\"com:PolicyException\"/>"
				+ "<fault name=\"ServiceException\" qname=\"com:ServiceException\" class=\"" + types + "common.v2_1.ServiceException\" type=\"com:ServiceException\"/>"
				+ "</operation>"
				+ "<operation name=\"getSmsDeliveryStatus\" qname=\"loc:getSmsDeliveryStatus\" returnQName=\"loc:result\" returnType=\"sms:DeliveryInformation\">"
				+ "<parameter qname=\"loc:requestIdentifier\" type=\"xsd:string\"/>"
				+ "</operation>"
				+ "<typeMapping qname=\"com:ChargingInformation\" type=\"java:" + types + "common.v2_1.ChargingInformation\"" + bean
				+ "<typeMapping qname=\"com:SimpleReference\" type=\"java:" + types + "common.v2_1.SimpleReference\"" + bean
				+ "<typeMapping qname=\"com:PolicyException\" type=\"java:" + types + "common.v2_1.PolicyException\"" + bean
				+ "<typeMapping qname=\"com:ServiceException\" type=\"java:" + types + "common.v2_1.ServiceException\"" + bean
				+ "<typeMapping qname=\"sms:DeliveryInformation\" type=\"java:" + types + "sms.v2_1.DeliveryInformation\"" + bean
				+ "<typeMapping qname=\"sms:DeliveryStatus\" type=\"java:" + types + "sms.v2_1.DeliveryStatus\"" + enumeration
				+ "</service></deployment>");
	}

	/**
	 * The charging argument is never read here, while a Parlay X 2.1 gateway uses the
	 * ChargingInformation to bill the message.
	 */
	public String sendSms(URI[] addresses, String senderName, ChargingInformation charging, String message,
			final SimpleReference receiptRequest) throws PolicyException, ServiceException {
		if (addresses == null || addresses.length == 0) {
			throw new ServiceException("SVC0002", "Invalid input value for message part %1", new String[] {"addresses"});
		}
		if (message == null || message.length() == 0) {
			throw new ServiceException("SVC0002", "Invalid input value for message part %1", new String[] {"message"});
		}
		final String requestId = String.valueOf(100000 + requests.incrementAndGet());
		final DeliveryInformation[] infos = new DeliveryInformation[addresses.length];
		for (int i = 0; i < addresses.length; i++) {
			String number = addresses[i].toString().replaceFirst("^tel:", "");
			// Each status is settled at once from the number's form alone: an 11-digit number
			// starting with 1 is DeliveredToTerminal, anything else DeliveryImpossible. A Parlay X
			// gateway instead reports what actually happened to the message on the network.
			infos[i] = new DeliveryInformation(addresses[i],
					number.matches("1\\d{10}") ? DeliveryStatus.DeliveredToTerminal : DeliveryStatus.DeliveryImpossible);
			accepted.add(new String[] {requestId, senderName, addresses[i].toString(), message});
			System.out.println("ISAG SendSms " + requestId + " to " + number + ": " + message);
		}
		statuses.put(requestId, infos);
		if (receiptRequest != null && receiptRequest.getEndpoint() != null) {
			// receipts go out after the answer, as from the real gateway
			Thread t = new Thread("isag-receipt-" + requestId) {
				public void run() {
					for (DeliveryInformation info : infos) {
						try {
							Thread.sleep(100);
							new SmsNotificationServiceLocator().getSmsNotification(new URL(receiptRequest.getEndpoint().toString()))
									.notifySmsDeliveryReceipt(receiptRequest.getCorrelator(), info);
						} catch (Exception e) {
							System.err.println("IsagSendSms: receipt to " + receiptRequest.getEndpoint() + " failed: " + e);
						}
					}
				}
			};
			t.setDaemon(true);
			t.start();
		}
		return requestId;
	}

	/**
	 * sendSmsLogo and sendSmsRingtone always fail here with SVC0001, whereas Parlay X 2.1 defines
	 * them to send the image or the ringtone as a short message.
	 */
	public String sendSmsLogo(URI[] addresses, String senderName, ChargingInformation charging, byte[] image,
			SmsFormat smsFormat, SimpleReference receiptRequest) throws ServiceException {
		throw new ServiceException("SVC0001", "A service error occurred. Error code is %1", new String[] {"logo not supported"});
	}

	public String sendSmsRingtone(URI[] addresses, String senderName, ChargingInformation charging, String ringtone,
			SmsFormat smsFormat, SimpleReference receiptRequest) throws ServiceException {
		throw new ServiceException("SVC0001", "A service error occurred. Error code is %1", new String[] {"ringtone not supported"});
	}

	/**
	 * This answers with the statuses fixed when the message was sent, so they never change. On a
	 * real gateway a status such as MessageWaiting can later move on to a final one.
	 */
	public DeliveryInformation[] getSmsDeliveryStatus(String requestIdentifier) throws ServiceException {
		DeliveryInformation[] infos = statuses.get(requestIdentifier);
		if (infos == null) {
			throw new ServiceException("SVC0002", "Invalid input value for message part %1", new String[] {"requestIdentifier"});
		}
		return infos;
	}
}
