/*
 * Serializable base holding a record's String primary key and the ids of who inserted and last
 * updated it, extended by the hxmap models.
 */
package com.solbetix.hxmap.http.model;

import java.io.Serializable;

/**
 * 实体基类 (hxmap): 主键及插入/更新的人, all as String ids
 */
public class BaseModel implements Serializable {

	/**
	 * Fixed explicitly, so serialized forms stay compatible when fields change.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private String insertId;

	private String updateId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInsertId() {
		return insertId;
	}

	public void setInsertId(String insertId) {
		this.insertId = insertId;
	}

	public String getUpdateId() {
		return updateId;
	}

	public void setUpdateId(String updateId) {
		this.updateId = updateId;
	}
}
