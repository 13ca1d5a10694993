/*
 * Stand-in for com.jshx.ictjs.httptransfer.utils.Base64 of the terminal XML-over-HTTP framework (an outside
 * library not in any registry): decodes the Base64 text fields terminals send.
 */
package com.jshx.ictjs.httptransfer.utils;

import java.nio.charset.Charset;

public class Base64 {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	/** Base64 (line breaks allowed) of UTF-8 text, back to the text. */
	public static String decode2Str(String encoded) {
		if (encoded == null) {
			return null;
		}
		return new String(java.util.Base64.getMimeDecoder().decode(encoded), UTF8);
	}
}
