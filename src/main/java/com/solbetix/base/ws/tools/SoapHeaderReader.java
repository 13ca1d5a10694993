/*
 * Stateless helpers over an Axis MessageContext that can be called from any service method. read
 * collects the children of one request header into a map, and getIP resolves the caller's address.
 */
package com.solbetix.base.ws.tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Reads the child elements of one SOAP header of the current request, and the caller's IP; shared
 * by the Decode*SoapHeader classes.
 */
public class SoapHeaderReader {

	/**
	 * Text of each child element (by local name) of the header {namespace}localName; empty when the
	 * header or the message is absent.
	 */
	public static Map<String, String> read(MessageContext context, String namespace, String localName) {
		Map<String, String> values = new HashMap<String, String>();
		// Any failure here, including a null context or request message, is printed and swallowed.
		// The map then holds whatever was read before it.
		try {
			SOAPEnvelope envelope = context.getRequestMessage().getSOAPEnvelope();
			SOAPHeaderElement header = envelope.getHeaderByName(namespace, localName);
			if (header == null) {
				return values;
			}
			for (Iterator<?> it = header.getChildElements(); it.hasNext();) {
				Object child = it.next();
				// Children that are not a MessageElement are skipped. Children with the same local
				// name overwrite each other, so the last one wins.
				if (child instanceof MessageElement) {
					MessageElement element = (MessageElement) child;
					values.put(element.getName(), element.getValue());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return values;
	}

	/** The caller's address as the transport recorded it. */
	public static String getIP(MessageContext context) {
		if (context == null) {
			return null;
		}
		// The servlet request's remote address is preferred. Without a servlet request, the
		// MC_REMOTE_ADDR property is used, and that may be null.
		Object request = context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		if (request instanceof HttpServletRequest) {
			return ((HttpServletRequest) request).getRemoteAddr();
		}
		return (String) context.getProperty(Constants.MC_REMOTE_ADDR);
	}
}
