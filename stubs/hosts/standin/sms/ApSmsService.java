package standin.sms;

import com.solbetix.sms.ap.APService_PortType;
import com.solbetix.sms.ap.ApInfoBean;
import com.solbetix.sms.ap.ApMessage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AxisHost;

/**
 * Stands in for the AP SMS SOAP service that sms/ap/ApSend calls (common.properties AP_SMS_URL;
 * RPC/encoded, namespace http://203.0.113.10/swdx/services/APService): checks the account, corp id
 * and sign, refuses numbers that are not 11 digits, keeps and prints what it accepts and charges the
 * balance one unit per message.
 */
public class ApSmsService implements APService_PortType {
	static final List<String[]> accepted = new CopyOnWriteArrayList<String[]>();
	static volatile String username = "USERNAME", password = "PASSWORD", corpId = "CORP_ID", spSign = "SP_SIGN";
	static volatile int balance = 1000;

	public static HttpServer start(int port) throws IOException {
		return AxisHost.start(port, "<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\""
				+ " xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">"
				+ "<service name=\"APService\" provider=\"java:RPC\" style=\"rpc\" use=\"encoded\">"
				+ "<namespace>http://203.0.113.10/swdx/services/APService</namespace>"
				+ "<parameter name=\"className\" value=\"" + ApSmsService.class.getName() + "\"/>"
				+ "<parameter name=\"allowedMethods\" value=\"getAPmoney sendMessageByQYMP sendMessage sendVoiceMessage modifyPassword\"/>"
				+ "</service></deployment>");
	}

	/** Accepted messages as {corpid, desno, content}, in order. */
	public static List<String[]> accepted() {
		return accepted;
	}

	private static boolean account(String username, String password, String corpid, String spsign) {
		return ApSmsService.username.equals(username) && ApSmsService.password.equals(password)
				&& (corpid == null || corpId.equals(corpid)) && spSign.equals(spsign);
	}

	public String getAPmoney(String username, String password, String spsign, String msgid) {
		return account(username, password, null, spsign) ? String.valueOf(balance) : "userError";
	}

	public String sendMessageByQYMP(String username, String password, String corpid, String spsign, String desno, String msgid, String content) {
		return sendMessage(username, password, corpid, spsign, desno, msgid, content);
	}

	public synchronized String sendMessage(String username, String password, String corpid, String spsign, String desno, String msgid, String content) {
		if (!account(username, password, corpid, spsign)) return "userError";
		if (desno == null || !desno.matches("\\d{11}")) return "desnoError";
		if (content == null || content.length() == 0) return "contentError";
		if (balance <= 0) return "moneyError";
		balance--;
		accepted.add(new String[] {corpid, desno, content});
		System.out.println("AP SMS to " + desno + ": " + content);
		return "messageSuccess";
	}

	public String sendMessage(ApInfoBean apInfoBean, ApMessage[] list) {
		return "messageError";
	}

	public String sendVoiceMessage(String username, String password, String corpid, String spsign, String desno, String msgid, String content) {
		return sendMessage(username, password, corpid, spsign, desno, msgid, content);
	}

	public String modifyPassword(String username, String password, String newPassword, String corpid, String spsign, String msgid) {
		if (!account(username, password, corpid, spsign)) return "userError";
		ApSmsService.password = newPassword;
		return "modifySuccess";
	}
}
