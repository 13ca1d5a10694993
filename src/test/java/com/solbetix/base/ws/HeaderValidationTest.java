/*
 * Checks the SOAP header validators directly, without HTTP. Each test wraps a hand-written header
 * in a SOAP envelope inside a MessageContext, hands it to a validator and compares the code it
 * answers. The one tb_sp_account row, added once before the tests, is the account every CTCC
 * header names, so each outcome depends on how a header differs from that row.
 */
package com.solbetix.base.ws;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;
import com.solbetix.base.ws.tools.VerifyAuthenRequest;
import com.solbetix.base.ws.validator.CellIdValidator;
import com.solbetix.base.ws.validator.IsagValidator;
import com.solbetix.core.BeanProvider;
import com.solbetix.sms.soap.ctcc.tools.MD5;

import javax.sql.DataSource;

import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.server.AxisServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The SOAP header checks of the services: the CTCC RequestSOAPHeader against the SP's
 * tb_sp_account row (CellIdValidator, IsagValidator through the wired spAccountService) and the
 * AuthenSOAPHeader of SmsSend (VerifyAuthenRequest).
 */
public class HeaderValidationTest {
	private static final String CTCC = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";

	/** SP sp1: password checked (validate_type 1), no ISAG. */
	@BeforeClass
	public static void account() {
		TestDb.use();
		new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource")).update("insert into tb_sp_account"
				+ " (spid, sppassword, ip, validate_type, cellid_able, isag_able) values ('sp1', 'secret', '127.0.0.1', 1, 1, 0)");
	}

	@Test
	public void cellIdValidatorRefusesAWrongDigestAndARequestWithoutHeader() {
		// The digest is taken from a string that is not the account's password, so the header
		// names a known SP with a bad password. A request whose Header element is empty gets a
		// different code.
		assertEquals("2", new CellIdValidator().validator(request(ctcc("sp1", MD5.MD5Crypt("wrong"), "1215080000"))));
		assertEquals("1", new CellIdValidator().validator(request("")));
	}

	@Test
	public void isagValidatorRefusesAnSpWithoutIsag() {
		// The digest is MD5 of spId, password and timestamp joined in that order, all matching the
		// row, so the refusal below comes from the account's isag_able being 0.
		String good = MD5.MD5Crypt("sp1" + "secret" + "1215080000");
		assertEquals("2001", new IsagValidator().validator(request(ctcc("sp1", good, "1215080000"))));
	}

	@Test
	public void authenHeaderMustCarryTheUserAndPasswordWrittenInVerifyAuthenRequest() {
		// Only the password is made wrong, so 1 is the answer for a header whose credentials don't
		// match.
		String user = "YOUR_AUTHEN_USER_NAME";
		// a good header is taken by SmsFlowTest's SmsSend call
		assertEquals(1, VerifyAuthenRequest.verifySoapHeader(request(authen(user, MD5.MD5Crypt("x")))));
	}

	/**
	 * The elements are placed in the CTCC namespace under prefix h. The arguments are joined in
	 * unescaped, so they must not contain XML markup.
	 */
	private static String ctcc(String spId, String password, String timeStamp) {
		return "<h:RequestSOAPHeader xmlns:h=\"" + CTCC + "\"><h:spId>" + spId + "</h:spId><h:spPassword>" + password
				+ "</h:spPassword><h:timeStamp>" + timeStamp + "</h:timeStamp></h:RequestSOAPHeader>";
	}

	private static String authen(String user, String password) {
		return "<AuthenSOAPHeader xmlns=\"http://www.authen.example\"><clientUserName>" + user
				+ "</clientUserName><clientPassword>" + password + "</clientPassword></AuthenSOAPHeader>";
	}

	/**
	 * Builds a SOAP 1.1 envelope whose body holds an empty op element, so only the header varies
	 * between tests. MC_REMOTE_ADDR is set to the address stored for sp1.
	 */
	private static MessageContext request(String header) {
		MessageContext context = new MessageContext(new AxisServer());
		context.setRequestMessage(new Message("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soapenv:Header>" + header + "</soapenv:Header><soapenv:Body><op xmlns=\"urn:test\"/></soapenv:Body>"
				+ "</soapenv:Envelope>"));
		context.setProperty(Constants.MC_REMOTE_ADDR, "127.0.0.1");
		return context;
	}
}
