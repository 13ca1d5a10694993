/*
 * Lets BaseDaoImpl.save generate an entity's id from its table name.
 */
package com.solbetix.orm.ibatis;

/**
 * 如果是业务对象想自动产生id的话必须实现这个接口
 * 我们通过这个接口中的代码产生表中的唯一标识，也就是ID。
 * 如果不实现这个接口的业务题是无法自动产生ID的，必须手工指定。
 *
 */
public interface TableNameAware {
	public String getDbTableName();
}
