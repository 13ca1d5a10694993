/*
 * Holds an account message: product, business, customer and area identifiers plus a growing list
 * of AccountInfo entries. It builds on the shared fields inherited from BaseROOT.
 */
package com.solbetix.ismpb.model;

import java.util.ArrayList;
import java.util.List;

public class AccountROOT extends BaseROOT {
	/**
	 * StreamingNo and Summary repeat BaseROOT's private fields. The accessors here override
	 * BaseROOT's, so through an AccountROOT the parent's copies stay unset.
	 */
	private String StreamingNo;
	private String ProductID; 
	private String BizID;
	private String CustID; 
	private String Summary;
	private String AreaCode; 
	/**
	 * Starts as an empty list, so addAccountInfo never meets null unless setAccountInfo passed one
	 * in.
	 */
	List<AccountInfo> accountInfo = new ArrayList<AccountInfo>(); 
	
	
	public void addAccountInfo(AccountInfo s) {
		accountInfo.add(s);
	}


	public List<AccountInfo> getAccountInfo() {
		return accountInfo;
	}


	/**
	 * Stores the given list itself, so later addAccountInfo calls also change the caller's list.
	 */
	public void setAccountInfo(List<AccountInfo> accountInfo) {
		this.accountInfo = accountInfo;
	}


	public String getCustID() {
		return CustID;
	}


	public void setCustID(String custID) {
		CustID = custID;
	}

	public String getStreamingNo() {
		return StreamingNo;
	}


	public void setStreamingNo(String streamingNo) {
		StreamingNo = streamingNo;
	}


	public String getProductID() {
		return ProductID;
	}


	public void setProductID(String productID) {
		ProductID = productID;
	}


	public String getBizID() {
		return BizID;
	}


	public void setBizID(String bizID) {
		BizID = bizID;
	}


	public String getAreaCode() {
		return AreaCode;
	}


	public void setAreaCode(String areaCode) {
		AreaCode = areaCode;
	}


	public String getSummary() {
		return Summary;
	}


	public void setSummary(String summary) {
		Summary = summary;
	}

	
}
