/*
 * Wraps the child elements from a held UpLoadFileReq in an UpLoadFileReq element to give the
 * request body. The held object starts empty; it can be filled through the getter or replaced
 * through the setter.
 */
package com.solbetix.hxmap.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.hxmap.http.requestXML.vo.UpLoadFileReq;

public class UpLoadFileReqXML extends RequestXML {
	private UpLoadFileReq upLoadFileReq = new UpLoadFileReq();
	
	

	public UpLoadFileReq getUpLoadFileReq() {
		return upLoadFileReq;
	}



	public void setUpLoadFileReq(UpLoadFileReq upLoadFileReq) {
		this.upLoadFileReq = upLoadFileReq;
	}



	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append(new StringBuilder("<").append("UpLoadFileReq").append(">")
				.append(upLoadFileReq.toXML()).append("</").append("UpLoadFileReq").append(">").toString());
		return sb.toString();
	}

	
	
}
