/*
 * Plain bean for a notice with title, body text and time; NoticeServiceImpl returns pages of these
 * beans. Date is mutable, and the setter and getter keep and hand out the caller's own object.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

import java.util.Date;

/**
 * A notice shown to the terminals (tb_notice).
 */
public class NoticeBean extends BaseModel {

	private String title;
	private String cont;
	private Date time;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCont() {
		return cont;
	}

	public void setCont(String cont) {
		this.cont = cont;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

}
