/*
 * Wraps the fields of a held TerminalReportReq in a TerminalReportReq element to form a request
 * body. Callers fill or replace the held object before asking for the body.
 */
package com.solbetix.hxmap.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.hxmap.http.requestXML.vo.TerminalReportReq;

public class TerminalReportReqXML extends RequestXML{
	private TerminalReportReq terminalReportReq = new TerminalReportReq();
	
	

	public TerminalReportReq getTerminalReportReq() {
		return terminalReportReq;
	}



	public void setTerminalReportReq(TerminalReportReq terminalReportReq) {
		this.terminalReportReq = terminalReportReq;
	}



	/**
	 * If setTerminalReportReq was given null, this throws NullPointerException when toXML is
	 * called.
	 */
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append(new StringBuilder("<").append("TerminalReportReq").append(">")
				.append(terminalReportReq.toXML()).append("</").append("TerminalReportReq").append(">").toString());
		return sb.toString();
	}

	
	
}
