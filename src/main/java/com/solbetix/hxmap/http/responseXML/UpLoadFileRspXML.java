/*
 * Builds an upload response body by wrapping the toString text of the held UpLoadFileRsp in an
 * UpLoadFileRsp element. Passing null to setUpLoadFileRsp makes getBody throw
 * NullPointerException.
 */
package com.solbetix.hxmap.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.hxmap.http.responseXML.vo.UpLoadFileRsp;

public class UpLoadFileRspXML extends ResponseXML{
	private UpLoadFileRsp upLoadFileRsp = new UpLoadFileRsp();


	public UpLoadFileRsp getUpLoadFileRsp() {
		return upLoadFileRsp;
	}


	public void setUpLoadFileRsp(UpLoadFileRsp upLoadFileRsp) {
		this.upLoadFileRsp = upLoadFileRsp;
	}


	public String getBody() {
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder("<").append("UpLoadFileRsp").append(">")
				.append(upLoadFileRsp.toString()).append("</").append("UpLoadFileRsp").append(">").toString());
		return sb.toString();
	}


	/**
	 * Prints a default-built instance to standard output.
	 */
	public static void main(String[] args) {
		UpLoadFileRspXML lg = new UpLoadFileRspXML();
		System.out.println(lg);
	}
	

}
