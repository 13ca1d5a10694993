/*
 * Message-fetch request that creates an empty GetMsgReq and whose getBody wraps that object's XML
 * in a GetMsgReq element.
 */
package com.solbetix.base.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.base.http.requestXML.vo.GetMsgReq;

public class GetMsgReqXML extends RequestXML{

	private GetMsgReq getMsgReq; 

	public GetMsgReqXML() {
		getMsgReq = new GetMsgReq();
	}

	@Override
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append("<GetMsgReq>").append(this.getMsgReq.toXML())
		.append("</GetMsgReq>");

		return sb.toString();
	}

}
