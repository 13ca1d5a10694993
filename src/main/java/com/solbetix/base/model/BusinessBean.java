/*
 * Holds one tb_business row as a plain bean. Every field is text that starts null and keeps
 * whatever a caller stores, including null. getDbTableName supplies the table name that
 * TableNameAware asks for, and BusinessServiceImpl saves and updates these beans.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

/**
 * CRM开通交易日志: 一次 IsmpBServlet 请求的数据包、处理结果和返回给Portal的应答, 存于 tb_business
 */
public class BusinessBean extends BaseModel implements TableNameAware {

	/**
	 * The serialization version is fixed, so serialized instances stay readable after recompiles
	 * that keep the fields compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a constant, so every instance maps to the same table whatever its field values are.
	 */
	public String getDbTableName() {
		return "tb_business";
	}

	private String streamNo;
	private String opFlag;
	private String custName;
	private String accName;
	/**
	 * The request packet and the reply are stored exactly as given; this bean does no trimming and
	 * no length check.
	 */
	private String request;
	private String response;
	/**
	 * result and reason are free text, and nothing here ties a reason to a particular result
	 * value.
	 */
	private String result;
	private String reason;
	private String productId;
	private String bizId;
	private String custId;
	private String areaCode;
	private String custAccount;
	private String accType;
	private String imsi;
	private String userId;

	public String getStreamNo() {
		return streamNo;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public String getOpFlag() {
		return opFlag;
	}
	public void setOpFlag(String opFlag) {
		this.opFlag = opFlag;
	}

	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getAccName() {
		return accName;
	}
	public void setAccName(String accName) {
		this.accName = accName;
	}

	public String getRequest() {
		return request;
	}
	public void setRequest(String request) {
		this.request = request;
	}

	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}

	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}

	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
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

	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getCustAccount() {
		return custAccount;
	}
	public void setCustAccount(String custAccount) {
		this.custAccount = custAccount;
	}

	public String getAccType() {
		return accType;
	}
	public void setAccType(String accType) {
		this.accType = accType;
	}

	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
