/*
 * Salted MD5 encoder. encodePassword digests the UTF-8 bytes of the merged text into 32 lower-case
 * hex digits. isPasswordValid compares a stored hash against a fresh encoding of the raw password.
 */
package com.solbetix.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加盐 MD5 密码编码: md5(密码{盐}) 的十六进制小写
 */
public class Md5PwdEncoder implements PwdEncoder {

	private String salt;

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public String encodePassword(String rawPass) {
		String merged = rawPass == null ? "" : rawPass;
		if (salt != null && salt.length() > 0) {
			// For rawPass "abc" and salt "s", the digested text is "abc{s}". A null or empty salt
			// leaves the text unchanged.
			merged = merged + "{" + salt + "}";
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(merged.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// The mask turns a negative byte such as -1 into 255, so it prints as ff.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isPasswordValid(String encPass, String rawPass) {
		// A null stored hash is never valid, and the comparison ignores case.
		return encPass != null && encPass.equalsIgnoreCase(encodePassword(rawPass));
	}
}
