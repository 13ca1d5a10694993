/*
 * Serialises a short-message response as Code, Err and then the Msg block built by
 * NoticeList.toXML.
 */
package com.solbetix.base.http.responseXML.vo;

import com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp;

/**
 * 获取短消息响应VO类
 * 
 * 
 */
public class GetMsgRsp extends CommonRsp {
	
	public GetMsgRsp() {
		
	}
	
	/**
	 * Starts as an empty list, so toString writes a Msg block with zero Total and Num; setting it
	 * to null makes toString throw.
	 */
	private NoticeList noticeList = new NoticeList();	

	public NoticeList getNoticeList() {
		return noticeList;
	}

	public void setNoticeList(NoticeList noticeList) {
		this.noticeList = noticeList;
	}
	
	public String toString() {		

		StringBuffer buffer = new StringBuffer(1024);		

		// 返回码公共部分的生成
		buffer.append(
				new StringBuilder().append("<Code>").append(this.getCode())
						.append("</Code>").toString());

		buffer.append(
				new StringBuilder().append("<Err>").append(this.getErr())
						.append("</Err>").toString());
		buffer.append(this.getNoticeList().toXML());
		return buffer.toString();
			
	}
}
