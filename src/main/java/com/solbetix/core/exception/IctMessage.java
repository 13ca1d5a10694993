package com.solbetix.core.exception;

import java.text.MessageFormat;

/**
 * 异常信息: 代码加可带参数的文本
 */
public class IctMessage {

	private String code;
	private String message;
	private Object[] args;

	public IctMessage(String message) {
		this.message = message;
	}

	public IctMessage(String code, String message, Object... args) {
		this.code = code;
		this.message = message;
		this.args = args;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		String text = (args == null || args.length == 0) ? message : MessageFormat.format(message, args);
		return code == null ? text : code + ":" + text;
	}
}
