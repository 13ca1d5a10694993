/*
 * Holds a product authentication message: product, business, area and customer identifiers, user
 * id, account type and name, and a return status, on top of the BaseROOT fields.
 */
package com.solbetix.ismpb.model;

public class ProductAuthenROOT extends BaseROOT  {
	private String ProductID;
	private String BizID;
	private String AreaCode; 
	private String CustID; 
	private String CustAccount; 
	/**
	 * CustName and AccName repeat BaseROOT's private fields. The accessors here override the
	 * parent's, so through a ProductAuthenROOT the parent's copies stay unset.
	 */
	private String CustName;
	private String UserID;
	private String AccType;
	private String AccName;
	/**
	 * Lower-case, unlike the other fields, but its accessors follow the same getX/setX pattern as
	 * the rest.
	 */
	private String returnStatus;
	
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
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public String getAccType() {
		return AccType;
	}
	public void setAccType(String accType) {
		AccType = accType;
	}
	public String getAccName() {
		return AccName;
	}
	public void setAccName(String accName) {
		AccName = accName;
	}
	public String getReturnStatus() {
		return returnStatus;
	}
	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}
	
}
