/*
 * Reads the request header of the given Axis message context into a GPSone ISAG RequestSOAPHeader,
 * which the inherited read method fills and returns.
 */
package com.solbetix.base.ws.gpsoneisag.tools;

import org.apache.axis.MessageContext;

/**
 * Reads the CTCC RequestSOAPHeader of the current request as the cell-id services' decoder does;
 * never returns null.
 */
public class DecodeCellIdSoapHeader extends com.solbetix.base.ws.cellid.tools.DecodeCellIdSoapHeader {

	public DecodeCellIdSoapHeader(MessageContext context) {
		super(context);
	}

	public RequestSOAPHeader DecodeSoapHeader() {
		return read(new RequestSOAPHeader());
	}
}
