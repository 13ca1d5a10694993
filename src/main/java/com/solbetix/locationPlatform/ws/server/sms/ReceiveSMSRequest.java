/*
 * Bean for one uplink SMS, sent by ReSmsSoap11Stub.receiveSMS through Axis bean mapping; the
 * no-argument constructor and the setters let a deserializer build it, and the three-argument
 * constructor fills it directly.
 */
package com.solbetix.locationPlatform.ws.server.sms;

/**
 * An uplink SMS pushed by the location platform (ReSms.receiveSMS): sender number, message type and
 * content.
 */
public class ReceiveSMSRequest implements java.io.Serializable {
	/**
	 * Upper-case field name; its bean property comes from getMDN and setMDN.
	 */
	private String MDN;
	private String type;
	private String content;

	public ReceiveSMSRequest() {
	}

	public ReceiveSMSRequest(String MDN, String type, String content) {
		this.MDN = MDN;
		this.type = type;
		this.content = content;
	}

	public String getMDN() {
		return MDN;
	}

	public void setMDN(String MDN) {
		this.MDN = MDN;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
