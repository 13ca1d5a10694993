package com.solbetix.core.exception;

/**
 * 异常信息: the exceptions of this package take one and use its text
 */
public class IctMessage {
}
