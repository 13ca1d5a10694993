/*
 * Wraps one Axis MessageContext. Each call of DecodeRequestSoapHeader reads the RequestSOAPHeader
 * entries through SoapHeaderReader into a map, then copies four of them into a fresh
 * RequestSOAPHeader.
 */
package com.solbetix.platformService.tools;

import com.solbetix.base.ws.tools.SoapHeaderReader;
import com.solbetix.platformService.common.RequestSOAPHeader;

import java.util.Map;

import org.apache.axis.MessageContext;

/**
 * Reads the RequestSOAPHeader {SpId, SpPassword, TimeStamp, StreamNo} of the current request (as
 * sms.soap.ctcc.tools.TestPlatformSoapHeader writes it). Never returns null: the fields stay null
 * when there is no request or header.
 */
public class DecodeSoapHeader {

	/**
	 * The header elements are looked up under this namespace, so it has to match the one the
	 * caller writes them in.
	 */
	private static final String NAMESPACE = "http://localhost:8080/axis/services/PlatformService";

	private MessageContext context;

	public DecodeSoapHeader(MessageContext context) {
		this.context = context;
	}

	public RequestSOAPHeader DecodeRequestSoapHeader() {
		Map<String, String> values = SoapHeaderReader.read(context, NAMESPACE, "RequestSOAPHeader");
		RequestSOAPHeader header = new RequestSOAPHeader();
		header.setSpId(values.get("SpId"));
		header.setSpPassword(values.get("SpPassword"));
		header.setTimeStamp(values.get("TimeStamp"));
		header.setStreamNo(values.get("StreamNo"));
		return header;
	}
}
