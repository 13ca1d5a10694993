/*
 * Stand-in for unnamed.AnswerBean of the vendor's SXT SMS SDK (lost): the submit-status callback
 * value that sms/sxt/ReceiveClient reads; only the members it calls.
 */
package unnamed;

public class AnswerBean {

	private String success;

	private int reSend;

	private String downPhone;

	private String stateCode;

	public String getSuccess() {
		return success;
	}

	public void setReSend(int reSend) {
		this.reSend = reSend;
	}

	public String getDownPhone() {
		return downPhone;
	}

	public String getStateCode() {
		return stateCode;
	}
}
