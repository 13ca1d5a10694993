/*
 * Plain bean that entity classes extend for the shared id, deptId and insert and update audit
 * fields. It has no logic: every accessor reads or writes its field as given, and all fields start
 * null. Subclasses inherit its Serializable form with a fixed serialVersionUID.
 */
package com.solbetix.core.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体基类: 主键、部门及插入/更新的人和时间
 */
public class BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer deptId;
	private Integer insertId;
	private Date insertDate;
	private Integer updateId;
	private Date updateDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public Integer getInsertId() {
		return insertId;
	}

	public void setInsertId(Integer insertId) {
		this.insertId = insertId;
	}

	public Date getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}

	public Integer getUpdateId() {
		return updateId;
	}

	public void setUpdateId(Integer updateId) {
		this.updateId = updateId;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
