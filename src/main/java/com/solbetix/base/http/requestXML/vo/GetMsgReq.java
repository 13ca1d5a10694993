/*
 * Builds the request body for fetching short messages; it has no fields, so toXML always produces
 * no elements.
 */
package com.solbetix.base.http.requestXML.vo;

/**
 * 获取短消息请求VO类
 * 
 * 
 */
public class GetMsgReq {

	public String toXML() {

		StringBuffer sb = new StringBuffer(256);

		return sb.toString();
	}

}
