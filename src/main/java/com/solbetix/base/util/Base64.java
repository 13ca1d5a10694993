/*
 * Both methods return null for null input and otherwise always work in UTF-8.
 */
package com.solbetix.base.util;

import java.nio.charset.Charset;

/**
 * UTF-8 文本的 Base64 编码与解码
 */
public class Base64 {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encode(String text) {
		if (text == null) {
			return null;
		}
		// Uses the standard alphabet with padding and no line breaks; for example, "ab" becomes
		// "YWI=".
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(UTF8));
	}

	public static String decode2Str(String encoded) {
		if (encoded == null) {
			return null;
		}
		// The MIME decoder skips line breaks and other non-alphabet characters, so wrapped input
		// decodes. Bytes that are not valid UTF-8 become replacement characters.
		return new String(java.util.Base64.getMimeDecoder().decode(encoded), UTF8);
	}
}
