package standin.clients;

import com.solbetix.base.ws.mtss.notification.Response;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import standin.AxisHost;

/**
 * Stands in for a customer's GPS-status notification endpoint (setting
 * GPS_STATUS_NOTIFICATION_WS_URL_&lt;productId&gt;), called by client.GpsStatusNotificationClient:
 * gpsStatusUpdateNotifyReq(timeStamp, txId, msdn, status) records the terminal's status and answers
 * resultCode "0", or "1" for a number that is not 11 digits, "2" for a timestamp that is not
 * yyyyMMddHHmmss, "3" for a missing status.
 */
public class GpsStatusNotificationStandin {

	private static final String NS = "http://notification.mtss.ws.base.solbetix.com";

	public Response gpsStatusUpdateNotifyReq(String timeStamp, String txId, String msdn, Integer status) {
		Response response = new Response();
		response.setResultCode(check(timeStamp, msdn, status));
		if ("0".equals(response.getResultCode())) {
			System.out.println("tx " + txId + ": " + msdn + " GPS status " + status + " at " + timeStamp);
		}
		return response;
	}

	private static String check(String timeStamp, String msdn, Integer status) {
		if (msdn == null || !msdn.matches("\\d{11}")) {
			return "1";
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			format.setLenient(false);
			if (timeStamp == null || timeStamp.length() != 14) {
				return "2";
			}
			format.parse(timeStamp);
		} catch (ParseException e) {
			return "2";
		}
		return status == null ? "3" : "0";
	}

	public static HttpServer start(int port) throws IOException {
		return AxisHost.start(port, "<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\""
				+ " xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\" xmlns:ns=\"" + NS + "\">"
				+ "<service name=\"GpsStatusNotification\" provider=\"java:RPC\">"
				+ "<namespace>" + NS + "</namespace>"
				+ "<parameter name=\"className\" value=\"" + GpsStatusNotificationStandin.class.getName() + "\"/>"
				+ "<parameter name=\"allowedMethods\" value=\"gpsStatusUpdateNotifyReq\"/>"
				+ "<beanMapping qname=\"ns:Response\" languageSpecificType=\"java:" + Response.class.getName() + "\"/>"
				+ "</service></deployment>");
	}

	/** args: [port] (default 19950) */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 19950;
		start(port);
		System.out.println("GPS-status notification stand-in on http://localhost:" + port + "/services/GpsStatusNotification");
	}
}
