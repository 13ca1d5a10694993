/*
 * Plain holder of the fields shared by the ROOT message types: serial number, operation flag,
 * summary, account name and customer name. Subclasses may redeclare some of these fields and
 * override their accessors.
 */
package com.solbetix.ismpb.model;

public class BaseROOT {
	private String StreamingNo;
	private String OPFlag;
	private String Summary;
	private String AccName;
	private String CustName;
	public String getOPFlag() {
		return OPFlag;
	}
	public void setOPFlag(String flag) {
		OPFlag = flag;
	}
	public String getStreamingNo() {
		return StreamingNo;
	}
	public void setStreamingNo(String streamingNo) {
		StreamingNo = streamingNo;
	}
	public String getSummary() {
		return Summary;
	}
	public void setSummary(String summary) {
		Summary = summary;
	}
	public String getAccName() {
		return AccName;
	}
	public void setAccName(String accName) {
		AccName = accName;
	}
	public String getCustName() {
		return CustName;
	}
	public void setCustName(String custName) {
		CustName = custName;
	}
	


}
