/*
 * Customer-product record handled by IbatisEnterpriseImpl; enterpriseNum with productId is its
 * lookup key, streamNo is echoed in every reply, and the other fields are stored as given.
 */
package com.solbetix.ismpb.model;

import com.solbetix.core.model.BaseModel;

/**
 * 客户(企业)信息: CRM客户数据包(OPFlag 01xx)中的一个客户订购的一个产品
 */
public class Enterprise extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * answer() puts it ahead of the reply text, so stream 123 with text "ok" gives "123：ok".
	 */
	private String streamNo;
	/**
	 * Together with productId it forms the key from IbatisEnterpriseImpl.key(), so a second
	 * product for the same enterpriseNum is a separate row.
	 */
	private String enterpriseNum;
	private String productId;
	private String bizId;
	private String areaCode;
	private String account;
	private String name;
	private String summary;

	public String getStreamNo() {
		return streamNo;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public String getEnterpriseNum() {
		return enterpriseNum;
	}
	public void setEnterpriseNum(String enterpriseNum) {
		this.enterpriseNum = enterpriseNum;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getBizId() {
		return bizId;
	}
	public void setBizId(String bizId) {
		this.bizId = bizId;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
}
