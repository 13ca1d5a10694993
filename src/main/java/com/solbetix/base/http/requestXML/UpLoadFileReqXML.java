/*
 * Upload request read by UpLoadFileCommand, which takes the Base64 name, mark and file plus the
 * coordinates from its UpLoadFileReq; getBody wraps that object's XML in an UpLoadFileReq element.
 */
package com.solbetix.base.http.requestXML;

import com.jshx.ictjs.httptransfer.RequestXML;
import com.solbetix.base.http.requestXML.vo.UpLoadFileReq;

public class UpLoadFileReqXML extends RequestXML{

	private UpLoadFileReq upLoadFileReq;

	public UpLoadFileReqXML() {
		upLoadFileReq = new UpLoadFileReq();
	}

	public UpLoadFileReq getUpLoadFileReq() {
		return upLoadFileReq;
	}

	public void setUpLoadFileReq(UpLoadFileReq upLoadFileReq) {
		this.upLoadFileReq = upLoadFileReq;
	}

	@Override
	public String getBody() {
		StringBuilder sb = new StringBuilder(256);
		sb.append("<UpLoadFileReq>").append(this.upLoadFileReq.toXML())
		.append("</UpLoadFileReq>");

		return sb.toString();
	}

}
