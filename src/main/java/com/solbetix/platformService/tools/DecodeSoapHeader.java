package com.solbetix.platformService.tools;

import com.solbetix.platformService.common.RequestSOAPHeader;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads the RequestSOAPHeader {SpId, SpPassword, TimeStamp, StreamNo} of the current request (as
 * sms.soap.ctcc.tools.TestPlatformSoapHeader writes it). Never returns null: the fields stay null
 * when there is no context, request or header.
 */
public class DecodeSoapHeader {

	private static final Log logger = LogFactory.getLog(DecodeSoapHeader.class);

	private MessageContext context;

	public DecodeSoapHeader(MessageContext context) {
		this.context = context;
	}

	public RequestSOAPHeader DecodeRequestSoapHeader() {
		RequestSOAPHeader header = new RequestSOAPHeader();
		try {
			Message message = context == null ? null : context.getRequestMessage();
			if (message == null)
				return header;
			SOAPEnvelope envelope = message.getSOAPEnvelope();
			for (Object o : envelope.getHeaders()) {
				SOAPHeaderElement element = (SOAPHeaderElement) o;
				if (!"RequestSOAPHeader".equals(element.getName()))
					continue;
				for (Iterator<?> it = element.getChildElements(); it.hasNext();) {
					Object child = it.next();
					if (!(child instanceof SOAPElement))
						continue;
					SOAPElement field = (SOAPElement) child;
					String name = field.getElementName().getLocalName();
					String value = field.getValue();
					if ("SpId".equals(name))
						header.setSpId(value);
					else if ("SpPassword".equals(name))
						header.setSpPassword(value);
					else if ("TimeStamp".equals(name))
						header.setTimeStamp(value);
					else if ("StreamNo".equals(name))
						header.setStreamNo(value);
				}
			}
		} catch (Exception e) {
			logger.error("解析SOAP头失败", e);
		}
		return header;
	}
}
