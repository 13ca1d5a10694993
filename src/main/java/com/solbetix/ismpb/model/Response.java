/*
 * Reply holder filled by the adapters, which set only streamingNo, to the stream number and
 * reason, and return their result code separately instead of through resultCode.
 */
package com.solbetix.ismpb.model;

/**
 * 校验和适配器处理的应答: streamingNo 带回流水号和处理说明, resultCode 0 成功, 99 失败
 */
public class Response {

	private String streamingNo;
	private int resultCode;

	public String getStreamingNo() {
		return streamingNo;
	}
	public void setStreamingNo(String streamingNo) {
		this.streamingNo = streamingNo;
	}
	public int getResultCode() {
		return resultCode;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
