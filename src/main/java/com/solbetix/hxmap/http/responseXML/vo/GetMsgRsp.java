/*
 * Builds the message-query reply body as an XML fragment: the inherited Code and Err values, then
 * the Msg element produced by the NoticeList, which by default has no items and so renders zero
 * counts.
 */
package com.solbetix.hxmap.http.responseXML.vo;

import com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp;

/**
 * Http协议 消息查询响应包体
 */
public class GetMsgRsp extends CommonRsp {
	private NoticeList noticeList = new NoticeList();

	public NoticeList getNoticeList() {
		return noticeList;
	}

	public void setNoticeList(NoticeList noticeList) {
		this.noticeList = noticeList;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(1024);
		sb.append("<Code>").append(getCode()).append("</Code>");
		sb.append("<Err>").append(getErr()).append("</Err>");
		
		sb.append(getNoticeList().toXML());
		return sb.toString();
	}
}
