/*
 * Terminal report request: the constructor supplies an empty TerminalReportReq, the setter may
 * replace it, and getBody wraps its XML in a TerminalReportReq element.
 */
package com.solbetix.base.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.base.http.requestXML.vo.TerminalReportReq;

public class TerminalReportReqXML extends RequestXML {

	private TerminalReportReq terminalReportReq;

	public TerminalReportReqXML() {
		terminalReportReq = new TerminalReportReq();
	}

	public TerminalReportReq getTerminalReportReq() {
		return terminalReportReq;
	}

	public void setTerminalReportReq(TerminalReportReq terminalReportReq) {
		this.terminalReportReq = terminalReportReq;
	}

	@Override
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append("<TerminalReportReq>")
				.append(this.terminalReportReq.toXML())
				.append("</TerminalReportReq>");

		return sb.toString();
	}

}
