/*
 * Builds the body of a terminal report response: the held TerminalReportRsp is turned into text
 * with toString and placed between TerminalReportRsp tags. Callers set or fill the held object
 * first, because getBody reads it at call time.
 */
package com.solbetix.hxmap.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.hxmap.http.responseXML.vo.TerminalReportRsp;

public class TerminalReportRspXML extends ResponseXML{

	private TerminalReportRsp terminalReportRsp = new TerminalReportRsp();


	public TerminalReportRsp getTerminalReportRsp() {
		return terminalReportRsp;
	}

	public void setTerminalReportRsp(TerminalReportRsp terminalReportRsp) {
		this.terminalReportRsp = terminalReportRsp;
	}

	public String getBody() {
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder("<").append("TerminalReportRsp").append(">")
				.append(terminalReportRsp.toString()).append("</").append("TerminalReportRsp").append(">").toString());
		return sb.toString();
	}
	
	/**
	 * Prints a default-built instance to standard output.
	 */
	public static void main(String[] args) {
		TerminalReportRspXML lg = new TerminalReportRspXML();
		System.out.println(lg);
	}
}
