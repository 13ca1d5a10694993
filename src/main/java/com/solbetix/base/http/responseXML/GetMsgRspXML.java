/*
 * Wraps a short-message response in a GetMsgRsp element for the HTTP response body. getBody takes
 * its content from GetMsgRsp.toString, which yields Code, Err and the Msg block.
 */
package com.solbetix.base.http.responseXML;

import com.jshx.ictjs.httptransfer.ResponseXML;
import com.solbetix.base.http.responseXML.vo.GetMsgRsp;

/**
 * 获取短消息响应XML类
 * 
 * 
 */
public class GetMsgRspXML extends ResponseXML {

	/**
	 * Starts as an empty response so getBody has content even if the setter is never called.
	 */
	private GetMsgRsp getMsgRsp = new GetMsgRsp();

	public GetMsgRsp getGetMsgRsp() {
		return getMsgRsp;
	}

	public void setGetMsgRsp(GetMsgRsp getMsgRsp) {
		this.getMsgRsp = getMsgRsp;
	}

	@Override
	public String getBody() {
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder().append("<GetMsgRsp>").append(
				getMsgRsp.toString()).append("</GetMsgRsp>").toString());
		return sb.toString();
	}
	/**
	 * 测试方法
	 * @param args
	 */
	public static void main(String[] args) {
		GetMsgRspXML lg = new GetMsgRspXML();
		System.out.println(lg);
	}
}
