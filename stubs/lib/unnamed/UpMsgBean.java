/*
 * Stand-in for unnamed.UpMsgBean of the vendor's SXT SMS SDK (lost): an uplink message that
 * sms/sxt/ReceiveClient reads; only the members it calls.
 */
package unnamed;

public class UpMsgBean {

	private String downMsgID;

	private String countryCode;

	private String smsCont;

	public String getDownMsgID() {
		return downMsgID;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getSmsCont() {
		return smsCont;
	}
}
