/*
 * Mutable record of a terminal entry, extending BaseModel, with only getters and setters and no
 * checks. Values are stored exactly as set, including null. CheckParaUtil.orderVerify reads only
 * enterpriseNum from it. Any other validation or conversion of these fields happens outside this
 * class.
 */
package com.solbetix.ismpb.model;

import com.solbetix.core.model.BaseModel;

import java.util.Date;

public class CrmTerminal extends BaseModel{
	
	private String  streamNo;
    /**
     * Checked by CheckParaUtil.orderVerify. It must be non-empty, at most 20 characters, and parse
     * to a nonzero long unless it is exactly "0000".
     */
    private String  enterpriseNum;
    private String  msdn;
    private String  name;
    private String  imsi;
    /**
     * The numeric fields use Integer wrappers, so an unset value is null. Unboxing one into an int
     * throws NullPointerException.
     */
    private Integer chargeType;
    private String  chargeTermId;
    /**
     * Held as a String, unlike orderDate, which is a Date. The class does no conversion between
     * the two.
     */
    private String  systemDate;
    private Integer status;
    private Integer feeCode;
    private Integer feeType;
    private Date    orderDate;
    private String  enterprisePhone;
    private String accType;
    private String  bizId;
    
    
	public String getEnterpriseNum() {
		return enterpriseNum;
	}
	public void setEnterpriseNum(String enterpriseNum) {
		this.enterpriseNum = enterpriseNum;
	}
	public String getMsdn() {
		return msdn;
	}
	public void setMsdn(String msdn) {
		this.msdn = msdn;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public String getChargeTermId() {
		return chargeTermId;
	}
	public void setChargeTermId(String chargeTermId) {
		this.chargeTermId = chargeTermId;
	}
	public String getSystemDate() {
		return systemDate;
	}
	public void setSystemDate(String systemDate) {
		this.systemDate = systemDate;
	}
	
	public Integer getFeeCode() {
		return feeCode;
	}
	public void setFeeCode(Integer feeCode) {
		this.feeCode = feeCode;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	public Integer getFeeType() {
		return feeType;
	}
	public void setFeeType(Integer feeType) {
		this.feeType = feeType;
	}
	public String getEnterprisePhone() {
		return enterprisePhone;
	}
	public void setEnterprisePhone(String enterprisePhone) {
		this.enterprisePhone = enterprisePhone;
	}
	public Integer getChargeType() {
		return chargeType;
	}
	public void setChargeType(Integer chargeType) {
		this.chargeType = chargeType;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public String getStreamNo() {
		return streamNo;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public String getAccType() {
		return accType;
	}
	public void setAccType(String accType) {
		this.accType = accType;
	}
	public String getBizId() {
		return bizId;
	}
	public void setBizId(String bizId) {
		this.bizId = bizId;
	}
	
	
    
    
    
}
