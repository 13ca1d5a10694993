package com.solbetix.base.ws.cellid.tools;

/**
 * Fields of the CTCC RequestSOAPHeader (namespace http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1).
 */
public class RequestSOAPHeader {
	private String spId;
	private String spPassword;
	private String timeStamp;
	private String productId;
	private String SAN;
	private String OA;
	private String multicastMessaging;

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public String getSpPassword() {
		return spPassword;
	}

	public void setSpPassword(String spPassword) {
		this.spPassword = spPassword;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSAN() {
		return SAN;
	}

	public void setSAN(String SAN) {
		this.SAN = SAN;
	}

	public String getOA() {
		return OA;
	}

	public void setOA(String OA) {
		this.OA = OA;
	}

	public String getMulticastMessaging() {
		return multicastMessaging;
	}

	public void setMulticastMessaging(String multicastMessaging) {
		this.multicastMessaging = multicastMessaging;
	}
}
