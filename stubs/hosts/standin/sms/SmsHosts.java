package standin.sms;

import java.io.IOException;

/**
 * Starts every SMS stand-in on localhost: SMGP gateway 19600, SXT gateway 19601, AP SMS service
 * 19602 (/swdx/services/APService), ISAG SendSms 19603 (/SendSmsService). Arguments: the first
 * port (the others follow it), SMGP account and shared secret.
 */
public class SmsHosts {
	public static void main(String[] args) throws IOException {
		int base = args.length > 0 ? Integer.parseInt(args[0]) : SmgpGateway.DEFAULT_PORT;
		SmgpGateway.start(base, args.length > 1 ? args[1] : "smgp", args.length > 2 ? args[2] : "smgp");
		SxtGateway.start(base + 1, "demo-account", "<PASSWORD>");
		ApSmsService.start(base + 2);
		IsagSendSms.start(base + 3);
		System.out.println("SMS stand-ins on localhost:" + base + "-" + (base + 3));
	}
}
