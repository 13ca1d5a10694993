/*
 * Reads authentication values from the header of an incoming message. The MessageContext is stored
 * at construction, and both methods read from that stored context through SoapHeaderReader.
 */
package com.solbetix.base.ws.tools;

import java.util.Map;

import org.apache.axis.MessageContext;

/**
 * Reads the AuthenSOAPHeader that AuthenRouteSoapHeader writes; never returns null (fields stay
 * null when the header is absent).
 */
public class AuthenDecodeSoapHeader {
	private MessageContext context;

	public AuthenDecodeSoapHeader(MessageContext context) {
		this.context = context;
	}

	public AuthenSOAPHeader DecodeDownSoapHeader() {
		// The namespace and element name must match those the sending side writes. Keys absent
		// from the returned map leave the matching field null.
		Map<String, String> values = SoapHeaderReader.read(context, "http://www.authen.example", "AuthenSOAPHeader");
		AuthenSOAPHeader header = new AuthenSOAPHeader();
		header.setClientUserName(values.get("clientUserName"));
		header.setClientPassword(values.get("clientPassword"));
		header.setClientIP(values.get("clientIP"));
		return header;
	}

	public String getIP() {
		// Delegates to SoapHeaderReader with the same stored context.
		return SoapHeaderReader.getIP(context);
	}
}
