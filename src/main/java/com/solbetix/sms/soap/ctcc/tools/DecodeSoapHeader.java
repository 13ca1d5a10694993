/*
 * Wraps one Axis MessageContext and turns the CTCC SOAP header in it into header beans. Each
 * decode method asks SoapHeaderReader for the children of the named header element in the CTCC
 * common namespace. It then copies them, keyed by element name, into a new bean.
 */
package com.solbetix.sms.soap.ctcc.tools;

import com.solbetix.base.ws.tools.SoapHeaderReader;
import com.solbetix.sms.soap.ctcc.common.v2_1.NotifySOAPHeader;
import com.solbetix.sms.soap.ctcc.common.v2_1.RequestSOAPHeader;

import java.util.Map;

import org.apache.axis.MessageContext;

/**
 * Reads the CTCC RequestSOAPHeader (downlink) or NotifySOAPHeader (uplink) of the current request;
 * never returns null (fields stay null when the header is absent).
 */
public class DecodeSoapHeader {
	private static final String NAMESPACE = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";

	private MessageContext context;

	public DecodeSoapHeader(MessageContext context) {
		this.context = context;
	}

	/**
	 * Map.get leaves any child missing from the map null, so callers must null-check fields such
	 * as spPassword or OA before use.
	 */
	public RequestSOAPHeader DecodeDownSoapHeader() {
		Map<String, String> values = SoapHeaderReader.read(context, NAMESPACE, "RequestSOAPHeader");
		RequestSOAPHeader header = new RequestSOAPHeader();
		header.setSpId(values.get("spId"));
		header.setSpPassword(values.get("spPassword"));
		header.setTimeStamp(values.get("timeStamp"));
		header.setProductId(values.get("productId"));
		header.setOA(values.get("OA"));
		header.setLinkId(values.get("linkId"));
		return header;
	}

	/**
	 * Only spId and linkId are read for uplink notifications.
	 */
	public NotifySOAPHeader DecodeUpSoapHeader() {
		Map<String, String> values = SoapHeaderReader.read(context, NAMESPACE, "NotifySOAPHeader");
		NotifySOAPHeader header = new NotifySOAPHeader();
		header.setSpId(values.get("spId"));
		header.setLinkId(values.get("linkId"));
		return header;
	}

	public String getIP() {
		return SoapHeaderReader.getIP(context);
	}
}
