/*
 * Hashes with a fresh, unsalted Md5PwdEncoder, so the result is plain MD5 of the text's UTF-8
 * bytes.
 */
package com.solbetix.sms.soap.ctcc.tools;

import com.solbetix.util.Md5PwdEncoder;

/**
 * MD5 digest (lower-case hex) of the SOAP header passwords, written and checked on both sides.
 */
public class MD5 {
	public static String MD5Crypt(String text) {
		return new Md5PwdEncoder().encodePassword(text);
	}
}
