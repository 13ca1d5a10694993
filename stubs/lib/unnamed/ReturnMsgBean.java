/*
 * Stand-in for unnamed.ReturnMsgBean of the vendor's SXT SMS SDK (lost): the status report of a
 * downlink message that sms/sxt/ReceiveClient reads; only the members it calls.
 */
package unnamed;

public class ReturnMsgBean {

	private String msgId;

	private String stateCode;

	public String getMsgId() {
		return msgId;
	}

	public String getStateCode() {
		return stateCode;
	}
}
