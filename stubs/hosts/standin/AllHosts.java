package standin;

import standin.clients.CircleJudgeStandin;
import standin.clients.GpsStatusNotificationStandin;
import standin.crm.TradeServiceStandin;
import standin.location.LocationHosts;
import standin.sms.SmsHosts;

/**
 * Starts every stand-in for the outside servers on localhost, on the ports the shipped settings
 * name: location platforms 19400-19406, SMS gateways 19600-19603, CRM TradeService 19700,
 * customer GPS-status endpoint 19950, circle-judge service 19951. Lines typed in are handed to
 * the SMS stand-ins ("phone text" becomes an SMGP uplink message).
 */
public class AllHosts {
	public static void main(String[] args) throws Exception {
		LocationHosts.start();
		TradeServiceStandin.start(19700);
		GpsStatusNotificationStandin.start(19950);
		CircleJudgeStandin.start(19951);
		System.out.println("location, CRM and client stand-ins up");
		SmsHosts.main(new String[0]);
	}
}
