/*
 * Renders a reply that holds only the inherited Code and Err values as two XML elements, with no
 * further body.
 */
package com.solbetix.hxmap.http.responseXML.vo;

import com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp;

/**
 * 同步信息
 */
public class TerminalReportRsp extends CommonRsp {

	public String toString() {
		StringBuffer sb = new StringBuffer(1024);
		sb.append("<Code>").append(getCode()).append("</Code>");
		sb.append("<Err>").append(getErr()).append("</Err>");
		return sb.toString();
	}
}
