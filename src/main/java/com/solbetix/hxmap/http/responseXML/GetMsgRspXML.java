/*
 * Builds a response body by wrapping the toString text of a held GetMsgRsp in a GetMsgRsp element.
 * The held object can be read or replaced through its accessors.
 */
package com.solbetix.hxmap.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.hxmap.http.responseXML.vo.GetMsgRsp;

public class GetMsgRspXML extends ResponseXML{

	private GetMsgRsp getMsgRsp = new GetMsgRsp();

	public GetMsgRsp getGetMsgRsp() {
		return getMsgRsp;
	}

	public void setGetMsgRsp(GetMsgRsp getMsgRsp) {
		this.getMsgRsp = getMsgRsp;
	}

	public String getBody() {
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder("<").append("GetMsgRsp").append(">")
				.append(getMsgRsp.toString()).append("</").append("GetMsgRsp").append(">").toString());
		return sb.toString();    
	}

	/**
	 * Prints a default-built instance to standard output.
	 */
	public static void main(String[] args) {
		GetMsgRspXML lg = new GetMsgRspXML();
		System.out.println(lg);
	}

}
