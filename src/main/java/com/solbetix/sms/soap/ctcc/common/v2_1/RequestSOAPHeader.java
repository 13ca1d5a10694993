/*
 * Six plain string properties, all null until set, with no SOAP type mapping or header handling of
 * their own. The field OA keeps its capitals, and getOA/setOA form the bean property OA, because a
 * name whose first two letters are upper case is not lower-cased.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

/**
 * Fields of the CTCC RequestSOAPHeader (namespace http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1) of a downlink request.
 */
public class RequestSOAPHeader {
	private String spId;
	private String spPassword;
	private String timeStamp;
	private String productId;
	private String OA;
	private String linkId;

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

	public String getOA() {
		return OA;
	}

	public void setOA(String OA) {
		this.OA = OA;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
}
