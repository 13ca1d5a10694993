/*
 * Two plain string properties, unset by default, with no SOAP mapping of their own; nothing here
 * reads or writes a header.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

/**
 * Fields of the CTCC NotifySOAPHeader (namespace http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1) of an uplink notification.
 */
public class NotifySOAPHeader {
	private String spId;
	private String linkId;

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
}
