/*
 * Holds a customer message: product, business and area identifiers plus customer id, account and
 * name, on top of the BaseROOT fields.
 */
package com.solbetix.ismpb.model;

public class CustomerROOT extends BaseROOT {

	private String ProductID;
	private String BizID;
	private String  AreaCode;
	private String  CustID; 
	private String  CustAccount;
	/**
	 * Repeats BaseROOT's private CustName. The getter and setter here override the parent's, so
	 * through a CustomerROOT only this field is read or written.
	 */
	private String  CustName;
	public String getCustID() {
		return CustID;
	}
	public void setCustID(String custID) {
		CustID = custID;
	}
	public String getProductID() {
		return ProductID;
	}
	public void setProductID(String productID) {
		ProductID = productID;
	}
	
	public String getAreaCode() {
		return AreaCode;
	}
	public void setAreaCode(String areaCode) {
		AreaCode = areaCode;
	}
	public String getCustAccount() {
		return CustAccount;
	}
	public void setCustAccount(String custAccount) {
		CustAccount = custAccount;
	}
	public String getCustName() {
		return CustName;
	}
	public void setCustName(String custName) {
		CustName = custName;
	}
	public String getBizID() {
		return BizID;
	}
	public void setBizID(String bizID) {
		BizID = bizID;
	}
	
}
