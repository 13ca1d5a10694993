package standin.sms;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts every SMS stand-in on localhost: SMGP gateway 19600, SXT gateway 19601, AP SMS service
 * 19602 (/swdx/services/APService), ISAG SendSms 19603 (/SendSmsService). Arguments: the first
 * port (the others follow it), SMGP account and shared secret. Each line typed in, "phone text",
 * is delivered by the SMGP gateway as an uplink message from that phone to 106500000001.
 */
public class SmsHosts {
	public static void main(String[] args) throws IOException {
		int base = args.length > 0 ? Integer.parseInt(args[0]) : SmgpGateway.DEFAULT_PORT;
		SmgpGateway smgp = SmgpGateway.start(base, args.length > 1 ? args[1] : "smgp", args.length > 2 ? args[2] : "smgp");
		SxtGateway.start(base + 1, "demo-account", "<PASSWORD>");
		ApSmsService.start(base + 2);
		IsagSendSms.start(base + 3);
		System.out.println("SMS stand-ins on localhost:" + base + "-" + (base + 3));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.trim().split(" ", 2);
			if (parts.length == 2) {
				System.out.println("delivered on " + smgp.deliver(parts[0], "106500000001", parts[1]) + " link(s)");
			}
		}
	}
}
