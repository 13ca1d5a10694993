/*
 * Request payload with no fields, so its XML content is always empty.
 */
package com.solbetix.hxmap.http.requestXML.vo;

public class GetMsgReq {

	public String toXML()
	{
		StringBuffer sb = new StringBuffer(256);
		return sb.toString();
	}
}
