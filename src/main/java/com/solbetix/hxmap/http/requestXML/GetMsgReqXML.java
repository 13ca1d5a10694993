/*
 * Wraps the output of GetMsgReq.toXML in a GetMsgReq element. That call always yields an empty
 * string, so getBody returns <GetMsgReq></GetMsgReq>.
 */
package com.solbetix.hxmap.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.hxmap.http.requestXML.vo.GetMsgReq;

public class GetMsgReqXML extends RequestXML{
	private GetMsgReq getMsgReq = new GetMsgReq();
	
	
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append(new StringBuilder("<").append("GetMsgReq").append(">")
				.append(getMsgReq.toXML()).append("</").append("GetMsgReq").append(">").toString());
		return sb.toString();
	}

	
	
}
