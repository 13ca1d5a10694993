/*
 * Four operations on per-name sequence values: reading the current value, reading the table
 * maximum, creating a row and updating one.
 */
package com.solbetix.base.dao;

/**
 * 序列表 (tb_sequence) 的访问接口, 按表名保存已分配的最大ID
 */
public interface SequenceDao {

	/** 当前值, 无记录时返回 null */
	Integer getCurValueByName(String name);

	/** 表中现有的最大ID, 空表为 0 */
	Integer getMaxValueByName(String name);

	/**
	 * Creates the row for a name; updateCurValueByName changes the value of an existing one.
	 */
	void iniCurValueByName(String name, Integer value);

	void updateCurValueByName(String name, Integer value);
}
