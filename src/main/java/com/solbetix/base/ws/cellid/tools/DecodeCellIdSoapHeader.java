/*
 * Reads the fields of the RequestSOAPHeader from the current Axis request. SoapHeaderReader.read
 * turns the header element of that namespace into a name-to-text map, and read copies seven
 * entries into the header bean through its setters. The MessageContext given at construction is
 * kept and also serves getIP.
 */
package com.solbetix.base.ws.cellid.tools;

import com.solbetix.base.ws.tools.BaselineSOAPHeaderInfo;
import com.solbetix.base.ws.tools.SoapHeaderReader;

import java.util.Map;

import org.apache.axis.MessageContext;

/**
 * Reads the CTCC RequestSOAPHeader of the current request; never returns null (fields stay null
 * when the header is absent).
 */
public class DecodeCellIdSoapHeader {
	private MessageContext context;

	public DecodeCellIdSoapHeader(MessageContext context) {
		this.context = context;
	}

	public RequestSOAPHeader DecodeSoapHeader() {
		// A new header is made on every call, so two requests never share one.
		return read(new RequestSOAPHeader());
	}

	/** Fills the header with the request's RequestSOAPHeader fields. */
	protected <T extends BaselineSOAPHeaderInfo> T read(T header) {
		// Generic over BaselineSOAPHeaderInfo so a subclass can fill its own header type with the
		// same seven values; the header passed in is filled and returned as the same object.
		Map<String, String> values = SoapHeaderReader.read(context,
				"http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1", "RequestSOAPHeader");
		header.setSpId(values.get("spId"));
		header.setSpPassword(values.get("spPassword"));
		header.setTimeStamp(values.get("timeStamp"));
		header.setProductId(values.get("productId"));
		header.setSAN(values.get("SAN"));
		header.setOA(values.get("OA"));
		header.setMulticastMessaging(values.get("multicastMessaging"));
		return header;
	}

	public String getIP() {
		return SoapHeaderReader.getIP(context);
	}
}
