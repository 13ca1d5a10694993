/*
 * Stand-in for com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp of the terminal
 * XML-over-HTTP framework (an outside library not in any registry): Code and Err of every reply.
 * A reply that sets neither answers Code 0 with an empty Err.
 */
package com.jshx.ictjs.httptransfer.protocol.responseXML.vo;

public class CommonRsp {

	private String code = "0";

	private String err = "";

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getErr() {
		return err;
	}

	public void setErr(String err) {
		this.err = err;
	}

	/** A log line: the reply class and its elements. */
	public String printRsp() {
		return getClass().getSimpleName() + ": " + toString();
	}
}
