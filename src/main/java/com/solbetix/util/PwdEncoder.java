/*
 * Contract for encoding a raw password and checking a raw value against an encoded one.
 */
package com.solbetix.util;

public interface PwdEncoder {

    String encodePassword(String rawPass);

    boolean isPasswordValid(String encPass, String rawPass);
}
