/*
 * Wraps a terminal report response in a TerminalReportRsp element for the HTTP response body. The
 * content is only the Code and Err elements produced by TerminalReportRsp.toString.
 */
package com.solbetix.base.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.base.http.responseXML.vo.TerminalReportRsp;

/**
 * 终端上报响应XML类
 * 
 * 
 */
public class TerminalReportRspXML extends ResponseXML {

	/**
	 * Preset to a new instance so getBody has content before any setter call; passing null to the
	 * setter makes getBody throw a NullPointerException.
	 */
	private TerminalReportRsp terminalReportRsp = new TerminalReportRsp();

	public TerminalReportRsp getTerminalReportRsp() {
		return terminalReportRsp;
	}

	public void setTerminalReportRsp(TerminalReportRsp terminalReportRsp) {
		this.terminalReportRsp = terminalReportRsp;
	}

	@Override
	public String getBody() {		
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder().append("<TerminalReportRsp>").append(
				terminalReportRsp.toString()).append(
				"</TerminalReportRsp>").toString());
		
	
		return sb.toString();
	}
	/**
	 * 测试方法
	 * @param args
	 */
	public static void main(String[] args) {
		TerminalReportRspXML lg = new TerminalReportRspXML();
		System.out.println(lg);
	}
}
