package com.solbetix.base.ws.gpsoneisag.tools;

/**
 * The CTCC RequestSOAPHeader as the GPSone ISAG services read it; the same fields as the cell-id
 * services' header.
 */
public class RequestSOAPHeader extends com.solbetix.base.ws.cellid.tools.RequestSOAPHeader {
}
