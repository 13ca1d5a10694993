package com.solbetix.sms.soap.ctcc.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the MMS API's message part (used by sms.soap.ctcc.tools.tools without an import):
 * the bytes of one part with its content type and charset.
 */
public class MMContent {
	private byte[] content;
	private MMContentType contentType;
	private String charset;

	/** Reads the whole stream as the part's content. */
	public static MMContent createFromStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		MMContent part = new MMContent();
		part.content = out.toByteArray();
		return part;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setContentType(String contentType) {
		this.contentType = MMContentType.valueOf(contentType);
	}

	public MMContentType getContentType() {
		return contentType;
	}

	public byte[] getContent() {
		return content;
	}
}
