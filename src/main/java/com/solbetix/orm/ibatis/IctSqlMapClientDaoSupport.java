/*
 * Holds an injected Spring SqlMapClientTemplate and exposes thin pass-through methods over it. The
 * shorter overloads of queryForObject, update and insert fill the missing argument with null and
 * delegate to the longest form, which calls the template. queryForList and delete call the
 * template directly. The template must be set, by autowiring or through the setter, before any
 * method runs.
 */
package com.solbetix.orm.ibatis;

import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * 这是用于操作数据库的一个工具类，
 * 实际上就是对spring中SqlMapClientTemplate的包装。
 *
 */
@SuppressWarnings("unchecked")
public class IctSqlMapClientDaoSupport {
	/**
	 * Built with getClass(), so subclasses such as BaseDaoImpl log under their own class name.
	 */
	protected final Log logger = LogFactory.getLog(getClass());
	/**
	 * Field injection; setSqlMapClientTemplate can replace it when the object is wired by hand.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	
	public SqlMapClientTemplate getSqlMapClientTemplate(){
		return this.sqlMapClientTemplate;
	}
	public void setSqlMapClientTemplate(SqlMapClientTemplate sqlMapClientTemplate){
		this.sqlMapClientTemplate=sqlMapClientTemplate;
	}
	
	public Object queryForObject(String sqlMapId)throws IctRuntimeException{
		return this.queryForObject(sqlMapId,null);
	}
	
	public Object queryForObject(String sqlMapId,Object paramObject)throws IctRuntimeException{
		return queryForObject(sqlMapId,paramObject,null);
	}
	
	/**
	 * resultObject is handed to the template as the object to populate; the shorter overloads pass
	 * null for it.
	 */
	public Object queryForObject(String sqlMapId,Object paramObject,Object resultObject)throws IctRuntimeException{
		return this.getSqlMapClientTemplate().queryForObject(sqlMapId, paramObject,resultObject);
	}
	
	public List queryForList(String sqlMapId){
		return this.getSqlMapClientTemplate().queryForList(sqlMapId);
	}
	/**
	 * start is a row offset and limit a maximum row count, not a page number.
	 */
	public List queryForList(String sqlMapId,int start,int limit){
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,start,limit);
	}
	public List queryForList(String sqlMapId,Object paramObject){
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,paramObject);
	}
	
	public List queryForList(String sqlMapId,Object paramObject,int start,int limit){
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,paramObject,start,limit);
	}
	
	public int update(String sqlMapId)throws IctException{
		return this.update(sqlMapId, null);
	}
	
	public int update(String sqlMapId,Object paramObject)throws IctException{
		return this.getSqlMapClientTemplate().update(sqlMapId, paramObject);
	}
	
	public Object insert(String sqlMapId)throws IctException{
		return this.insert(sqlMapId, null);
	}
	
	public Object insert(String sqlMapId,Object paramObject)throws IctException{
		return this.getSqlMapClientTemplate().insert(sqlMapId, paramObject);
	}
	
	public int delete(String sqlMapId)throws IctException{
		return this.getSqlMapClientTemplate().delete(sqlMapId);
	}
	
	public int delete(String sqlMapId,Object paramObject)throws IctException{
		return this.getSqlMapClientTemplate().delete(sqlMapId, paramObject);
	}
}
