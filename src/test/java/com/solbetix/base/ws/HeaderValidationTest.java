package com.solbetix.base.ws;

import static org.junit.Assert.assertEquals;

import com.solbetix.base.ws.tools.VerifyAuthenRequest;
import com.solbetix.base.ws.validator.CellIdValidator;
import com.solbetix.base.ws.validator.IsagValidator;
import com.solbetix.base.ws.validator.SpAccount;
import com.solbetix.sms.soap.ctcc.tools.MD5;

import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.server.AxisServer;
import org.junit.Test;

/**
 * The SOAP header checks of the services: the CTCC RequestSOAPHeader against the SP account
 * (CellIdValidator, IsagValidator) and the AuthenSOAPHeader of SmsSend (VerifyAuthenRequest).
 */
public class HeaderValidationTest {
	private static final String CTCC = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";

	@Test
	public void cellIdValidatorChecksTheDigestAndTheCallersAddress() {
		CellIdValidator validator = new CellIdValidator();
		validator.setSpAccountService(spid -> account(spid, "secret", "10.0.0.1|127.0.0.1", 3, 1));
		String good = MD5.MD5Crypt("sp1" + "secret" + "1215080000");
		assertEquals("0", validator.validator(request(ctcc("sp1", good, "1215080000"), "127.0.0.1")));
		assertEquals("2", validator.validator(request(ctcc("sp1", MD5.MD5Crypt("wrong"), "1215080000"), "127.0.0.1")));
		assertEquals("3", validator.validator(request(ctcc("sp1", good, "1215080000"), "10.9.9.9")));
		assertEquals("1", validator.validator(request("", "127.0.0.1")));
	}

	@Test
	public void isagValidatorRefusesAnSpWithoutIsag() {
		IsagValidator validator = new IsagValidator();
		validator.setSpAccountService(spid -> account(spid, "secret", "127.0.0.1", 1, 0));
		String good = MD5.MD5Crypt("sp1" + "secret" + "1215080000");
		assertEquals("2001", validator.validator(request(ctcc("sp1", good, "1215080000"), "127.0.0.1")));
	}

	@Test
	public void authenHeaderMustCarryTheConfiguredUserAndPassword() {
		String user = "YOUR_AUTHEN_USER_NAME";
		String good = MD5.MD5Crypt(user + "YOUR_AUTHEN_PASSWORD").toUpperCase();
		assertEquals(0, VerifyAuthenRequest.verifySoapHeader(request(authen(user, good), "127.0.0.1")));
		assertEquals(1, VerifyAuthenRequest.verifySoapHeader(request(authen(user, MD5.MD5Crypt("x")), "127.0.0.1")));
	}

	private static SpAccount account(String spid, String password, String ip, int validateType, int isagAble) {
		SpAccount account = new SpAccount();
		account.setSpid(spid);
		account.setSppassword(password);
		account.setIp(ip);
		account.setValidateType(validateType);
		account.setIsagAble(isagAble);
		return account;
	}

	private static String ctcc(String spId, String password, String timeStamp) {
		return "<h:RequestSOAPHeader xmlns:h=\"" + CTCC + "\"><h:spId>" + spId + "</h:spId><h:spPassword>" + password
				+ "</h:spPassword><h:timeStamp>" + timeStamp + "</h:timeStamp></h:RequestSOAPHeader>";
	}

	private static String authen(String user, String password) {
		return "<AuthenSOAPHeader xmlns=\"http://www.authen.example\"><clientUserName>" + user
				+ "</clientUserName><clientPassword>" + password + "</clientPassword></AuthenSOAPHeader>";
	}

	private static MessageContext request(String header, String ip) {
		MessageContext context = new MessageContext(new AxisServer());
		context.setRequestMessage(new Message("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soapenv:Header>" + header + "</soapenv:Header><soapenv:Body><op xmlns=\"urn:test\"/></soapenv:Body>"
				+ "</soapenv:Envelope>"));
		context.setProperty(Constants.MC_REMOTE_ADDR, ip);
		return context;
	}
}
