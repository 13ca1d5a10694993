/*
 * Plain bean for one tb_sms row; getDbTableName gives the fixed table name. flow and sentResult
 * hold their codes as strings, so compare them with equals rather than ==.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

/**
 * One short message (tb_sms). flow: 1 out, 2 in; sentResult: 1 saved, 2 sending, 3 sent or received, 4 failed.
 */
public class SMS extends BaseModel implements TableNameAware {

	public String getDbTableName() {
		return "tb_sms";
	}

	private String receiveNum;
	private String sentNum;
	private String content;
	private String flow;
	private String type;
	private String pattern;
	/**
	 * Any string is stored, including codes outside 1 to 4; this bean enforces no order between
	 * states.
	 */
	private String sentResult;

	public String getReceiveNum() {
		return receiveNum;
	}

	public void setReceiveNum(String receiveNum) {
		this.receiveNum = receiveNum;
	}

	public String getSentNum() {
		return sentNum;
	}

	public void setSentNum(String sentNum) {
		this.sentNum = sentNum;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getFlow() {
		return flow;
	}

	public void setFlow(String flow) {
		this.flow = flow;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public String getSentResult() {
		return sentResult;
	}

	public void setSentResult(String sentResult) {
		this.sentResult = sentResult;
	}

}
