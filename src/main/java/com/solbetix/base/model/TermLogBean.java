/*
 * Plain bean for one terminal login request, with each field held as text. TermLogServiceImpl
 * saves the bean and returns the same object. The accessors keep the spellings sytemVersion and
 * netWork, so these are the property names used wherever properties are mapped.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

/**
 * One terminal login request (tb_term_log); the id is generated on save.
 */
public class TermLogBean extends BaseModel implements TableNameAware {

	public String getDbTableName() {
		return "tb_term_log";
	}

	private String user;
	/**
	 * Held exactly as received; this bean applies no masking or hashing.
	 */
	private String password;
	private String imsi;
	private String imei;
	private String sytemVersion;
	private String termType;
	private String esn;
	private String netWork;
	/**
	 * Free text with no format imposed.
	 */
	private String str;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getSytemVersion() {
		return sytemVersion;
	}

	public void setSytemVersion(String sytemVersion) {
		this.sytemVersion = sytemVersion;
	}

	public String getTermType() {
		return termType;
	}

	public void setTermType(String termType) {
		this.termType = termType;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public String getNetWork() {
		return netWork;
	}

	public void setNetWork(String netWork) {
		this.netWork = netWork;
	}

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

}
