/*
 * Wraps a file upload response in an UpLoadFileRsp element for the HTTP response body, with the
 * Code and Err elements from UpLoadFileRsp.toString inside.
 */
package com.solbetix.base.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.base.http.responseXML.vo.UpLoadFileRsp;

/**
 * 上传文件响应XML类
 * 
 * 
 */
public class UpLoadFileRspXML extends ResponseXML {

	private UpLoadFileRsp upLoadFileRsp = new UpLoadFileRsp();

	public UpLoadFileRsp getUpLoadFileRsp() {
		return upLoadFileRsp;
	}

	public void setUpLoadFileRsp(UpLoadFileRsp upLoadFileRsp) {
		this.upLoadFileRsp = upLoadFileRsp;
	}

	@Override
	public String getBody() {		

		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder().append("<UpLoadFileRsp>").append(
				upLoadFileRsp.toString()).append(
				"</UpLoadFileRsp>").toString());
		
	
		return sb.toString();
	}

	/**
	 * 测试方法
	 * @param args
	 */
	public static void main(String[] args) {
		// Builds an instance holding a default response and prints it to standard output; the
		// arguments are not used.
		UpLoadFileRspXML lg = new UpLoadFileRspXML();
		System.out.println(lg);
	}
}
