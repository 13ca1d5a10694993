/*
 * Standalone holder for a status reply. It does not extend BaseROOT, so it declares its own serial
 * number, operation flag and summary beside the status value.
 */
package com.solbetix.ismpb.model;

public class ReturnStatus {
	private String StreamingNo;
	private String OPFlag;
	/**
	 * A field may share its class's name because Java keeps field and type names in separate
	 * namespaces.
	 */
	private String ReturnStatus;
	private String Summary;
	public String getStreamingNo() {
		return StreamingNo;
	}
	public void setStreamingNo(String streamingNo) {
		StreamingNo = streamingNo;
	}
	public String getOPFlag() {
		return OPFlag;
	}
	public void setOPFlag(String flag) {
		OPFlag = flag;
	}
	public String getReturnStatus() {
		return ReturnStatus;
	}
	public void setReturnStatus(String returnStatus) {
		ReturnStatus = returnStatus;
	}
	public String getSummary() {
		return Summary;
	}
	public void setSummary(String summary) {
		Summary = summary;
	}
	

}
