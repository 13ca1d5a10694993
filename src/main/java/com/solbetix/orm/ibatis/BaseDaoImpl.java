/*
 * Generic iBATIS data access that builds each statement id by appending a fixed suffix to
 * getEntityName() and runs it through the inherited SqlMapClientTemplate. The paged finders count
 * matching rows with the paired count statement, store that total in the Pages object, call
 * executeCount, then fetch only the slice given by pages.getStart() and getLimit(). A null Pages
 * returns every row, with the total set to the list size. The sqlMapId overloads pass the caller's
 * statement id straight through and do no paging bookkeeping. The count methods return -1 on
 * DataAccessException instead of throwing.
 */
package com.solbetix.orm.ibatis;

import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
import com.solbetix.core.model.BaseModel;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;
import com.solbetix.util.StringUtil;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;

public class BaseDaoImpl<T> extends IctSqlMapClientDaoSupport implements BaseDao<T> {
	/**
	 * MessageFormat pattern for getEntityName's error message; {0} receives the concrete class and
	 * {1} the method name.
	 */
	private static final String msgformat="请实现{0}中的{1}方法"; 
	
	/**
	 * Runs the entity's _countAll statement. The result is cast to Integer, so the statement must
	 * yield an integer. A DataAccessException is logged and becomes -1, which findAll(Pages) then
	 * stores as the total.
	 */
	public long countAll() {
		int count=0;
		try{
			count=(Integer)this.getSqlMapClientTemplate().queryForObject(this.getEntityName()+"_countAll");
		}catch(DataAccessException e){
			count=-1;
			logger.error(e);
		}
		return count;
	};	
	/**
	 * 删除指定的实体
	 * 可以根据id删除，也可以通过ids批量删除
	 * 这里我们使用解析字符串的方式来判断，
	 */
	public void deleteById(Serializable id)throws IctException{
		// A null or empty id deletes nothing. A comma in the id's string form switches to bulk
		// delete: "3,7,9" becomes the Integer list [3,7,9] handed to deleteByIds. A non-numeric
		// piece makes Integer.valueOf throw NumberFormatException.
		String tid=null;
		if(id!=null)tid=id.toString();
		if(!StringUtil.isEmpty(tid)){
			if(tid.indexOf(",")>-1){
				String[] ids=tid.split(",");
				List <Integer>idList=new ArrayList<Integer>();
				for(String tmpId:ids){
					idList.add(Integer.valueOf(tmpId));
				}
				this.deleteByIds(idList);
				return;
			}
			// A single id is passed to _deleteById as its string form, not as the original
			// Serializable.
			this.getSqlMapClientTemplate().update(this.getEntityName()+"_deleteById", tid);
			
		}
	}
	
	public void deleteByIds(List ids) {
		// An empty list gets -1 appended in the caller's own list, so _deleteInIds never receives
		// an empty parameter. A null list throws NullPointerException here.
		if(ids.isEmpty()){
			ids.add(Integer.valueOf(-1));
		}
		this.getSqlMapClientTemplate().update(this.getEntityName()+"_deleteInIds", ids);
	}

	@SuppressWarnings("unchecked")
	public PageList<T>  findAll() {
		// Loads every row; because nothing is skipped, the total equals the row count.
		PageList<T>result=new PageList<T>();
		result.addAll(this.getSqlMapClientTemplate().queryForList(this.getEntityName()+"_findAll"));
		result.getPages().setTotal(result.size());
		return result;
	}

	public PageList<T> findAll(int page,int limit) {
		Pages pages=new Pages(page,limit);
		return this.findAll(pages);
	}
	@SuppressWarnings("unchecked")
	public PageList<T> findAll(Pages pages) {
		PageList<T>result=new PageList<T>();
		// A null Pages falls back to the same unpaged behaviour as findAll().
		if(pages==null){
			result.addAll(this.getSqlMapClientTemplate().queryForList(this.getEntityName()+"_findAll"));
			result.getPages().setTotal(result.size());
			return result;
		}
		// Order matters: the total must be set before executeCount, and executeCount must run
		// before getStart and getLimit are read for the slice. Example: entity name "User" counts
		// with User_countAll and fetches the slice with User_findAll.
		pages.setTotal(this.countAll());
		pages.executeCount();
		result.setPages(pages);
		result.addAll(this.getSqlMapClientTemplate().queryForList(this.getEntityName()+"_findAll",pages.getStart(),pages.getLimit()));
		return result;
	}
	
	public PageList<T> findByCondition(Object condition, int page, int limit) {
		Pages pages=new Pages(page,limit);
		return this.findByCondition(condition, pages);
	}
	@SuppressWarnings("unchecked")
	public PageList<T> findByCondition(Object condition, Pages pages) {
		PageList<T>result=new PageList<T>();
		if(pages==null){
			result.addAll(this.getSqlMapClientTemplate().queryForList(this.getEntityName()+"_findByCondition",condition));
			result.getPages().setTotal(result.size());
			return result;
		}
		// Same sequence as findAll(Pages), but the same condition object filters both the count
		// and the slice.
		pages.setTotal(this.countByCondition(condition));
		pages.executeCount();
		result.setPages(pages);
		result.addAll(this.getSqlMapClientTemplate().queryForList(this.getEntityName()+"_findByCondition",condition,pages.getStart(),pages.getLimit()));
		return result;
	}
	public long countByCondition(Object condition) {
		int count=0;
		try{
			count=(Integer)this.getSqlMapClientTemplate().queryForObject(this.getEntityName()+"_countByCondition",condition);
		}catch(DataAccessException e){
			count=-1;
			logger.error(e);
		}
		return count;
	}
	@SuppressWarnings("unchecked")
	public T findById(Serializable id) {
		// Returns whatever _findById yields, including null, with an unchecked cast to T.
		return (T)this.getSqlMapClientTemplate().queryForObject(this.getEntityName()+"_findById",id);
	}
	@SuppressWarnings("unchecked")
	public T save(T entity) throws IctException {
		// An id is generated only when the entity is a BaseModel, its id is still null, and it
		// implements TableNameAware. IDgenerator is keyed by the table name that the entity
		// reports. Otherwise the entity's id stays as given.
		if(entity instanceof BaseModel){
			BaseModel bm=(BaseModel)entity;
			if(bm.getId()==null&&entity instanceof TableNameAware){
				TableNameAware tna=(TableNameAware)entity;
				bm.setId(IDgenerator.gettNextID(tna.getDbTableName()));
			}
		}	
		// The value the insert statement yields is not used; the entity that was passed in is
		// returned.
		this.getSqlMapClientTemplate().insert(this.getEntityName()+"_save", entity);
		return entity;
	}
	public T update(T entity) throws IctException {
		this.getSqlMapClientTemplate().update(this.getEntityName()+"_update", entity);
		return entity;
	}
	/**
	 * Every entity-based statement id starts with this name, so a subclass must override it. This
	 * default logs the message and throws IctRuntimeException naming the concrete class.
	 */
	public String getEntityName(){
		String msg=MessageFormat.format(msgformat, getClass(),"getEntityName()");
		logger.debug(msg);
		throw new IctRuntimeException(msg);
	}
	/**
	 * Uses the caller's statement id as is; a failure still maps to -1, as in the entity-based
	 * counts.
	 */
	public long countAll(String sqlMapId) {
		int count=0;
		try{
			count=(Integer)this.getSqlMapClientTemplate().queryForObject(sqlMapId);
		}catch(DataAccessException e){
			count=-1;
			logger.error(e);
		}
		return count;
	}
	@SuppressWarnings("unchecked")
	public List<T> findAll(String sqlMapId,int start,int limit) {
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,start,limit);
	}
	@SuppressWarnings("unchecked")
	public List<T> findAll(String sqlMapId, Pages pages) {
		// Unlike the entity-based finders, a null Pages here throws NullPointerException.
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,pages.getStart(),pages.getLimit());
	}
	@SuppressWarnings("unchecked")
	public List<T> findAll(String sqlMapId) {
		return this.getSqlMapClientTemplate().queryForList(sqlMapId);
	}
	public long countByCondition(String sqlMapId,Object condition) {
		int count=0;
		try{
			count=(Integer)this.getSqlMapClientTemplate().queryForObject(sqlMapId,condition);
		}catch(DataAccessException e){
			count=-1;
			logger.error(e);
		}
		return count;
	}
	@SuppressWarnings("unchecked")
	public List<T> findByCondition(String sqlMapId,Object condition,int start,int limit) {
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,condition,start,limit);
	}
	@SuppressWarnings("unchecked")
	public List<T> findByCondition(String sqlMapId,Object condition, Pages pages) {
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,condition,pages.getStart(),pages.getLimit());
	}
	@SuppressWarnings("unchecked")
	public List<T> findByCondition(String sqlMapId,Object condition) {
		return this.getSqlMapClientTemplate().queryForList(sqlMapId,condition);
	}
}
