/*
 * Service layer that forwards each entity-based call to the injected BaseDao, so setDao must run
 * before use. Reads carry read-only @Transactional. Before delegating, save and update stamp the
 * session user's id as the insert or update id when a session with a user id is set. The sqlMapId
 * paging methods build the PageList themselves: they count with sqlMapId plus "_count", store the
 * total, call executeCount, then fetch the slice.
 */
package com.solbetix.orm.ibatis;

import com.solbetix.core.AbstractUserSession;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.model.BaseModel;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.annotation.Transactional;

public class BaseServiceImpl<T extends BaseModel> implements BaseService<T> {
	protected final Log logger = LogFactory.getLog(getClass());
	/**
	 * Optional; when it is null or holds no user id, save and update leave the insert and update
	 * ids untouched.
	 */
	private AbstractUserSession userSession;
	private BaseDao<T> dao;
	
	public AbstractUserSession getUserSession() {
		return userSession;
	}
	public void setUserSession(AbstractUserSession userSession) {
		this.userSession = userSession;
	}
	protected BaseDao<T> getDao() {
		return dao;
	}
	public void setDao(BaseDao<T> dao) {
		this.dao = dao;
	}
	public void deleteById(Serializable id)throws IctException {
		dao.deleteById(id);
	}
	public void deleteByIds(List ids)throws IctException {
		dao.deleteByIds(ids);
	}
	@Transactional(readOnly=true)
	public PageList<T> findAll(int page, int limit) {
		return dao.findAll(page, limit);
	}
	@Transactional(readOnly=true)
	public PageList<T> findAll() {
		return dao.findAll();
	}
	@Transactional(readOnly=true)
	public PageList<T> findAll(Pages pages) {
		return dao.findAll(pages);
	}
	@Transactional(readOnly=true)
	public PageList<T> findByCondition(Object condition, int page, int limit) {
		return dao.findByCondition(condition, page, limit);
	}
	@Transactional(readOnly=true)
	public PageList<T> findByCondition(Object condition) {
		// Passing null Pages selects the DAO's unpaged path, which sets the total to the row
		// count.
		return dao.findByCondition(condition,null);
	}
	@Transactional(readOnly=true)
	public PageList<T> findByCondition(Object condition, Pages pages) {
		return dao.findByCondition(condition, pages);
	}
	@Transactional(readOnly=true)
	public T findById(Serializable id) {
		return dao.findById(id);
	}
	public T save(T entity) throws IctException {
		if(this.getUserSession()!=null&&this.getUserSession().getUserId()!=null)
			entity.setInsertId(this.getUserSession().getUserId());
		return dao.save(entity);
	}
	public T update(T entity) throws IctException {
		if(this.getUserSession()!=null&&this.getUserSession().getUserId()!=null)
			entity.setUpdateId(this.getUserSession().getUserId());
		return dao.update(entity);
	}
	/* 
	 * 这部分方法是用来按自定义sqlMapId分页查询的
	 * 总数查询使用的sqlMapId为自定义sqlMapId加上_count
	 */
	@Transactional(readOnly=true)
	public PageList<T> findAll(String sqlMapId, int page, int limit) {
		Pages pages=new Pages(page,limit);
		return this.findAll(sqlMapId, pages);
	}
	@Transactional(readOnly=true)
	public PageList<T> findAll(String sqlMapId, Pages pages) {
		PageList<T>result=new PageList<T>();
		// With null Pages every row is returned, and unlike the DAO's entity-name finders, no
		// total is set on the result's Pages.
		if(pages==null){
			result.addAll(dao.findAll(sqlMapId));
			return result;
		}
		// Example: sqlMapId "findActive" is counted with "findActive_count"; a failed count stores
		// -1 as the total before executeCount runs.
		pages.setTotal(dao.countAll(sqlMapId+"_count"));
		
		pages.executeCount();
		result.setPages(pages);
		result.addAll(dao.findAll(sqlMapId,pages.getStart(),pages.getLimit()));
		return result;
	}
	@Transactional(readOnly=true)
	public PageList<T> findAll(String sqlMapId){
		return findAll(sqlMapId,null);
	}
	@Transactional(readOnly=true)
	public PageList<T> findByCondition(String sqlMapId, Object condition, int page, int limit) {
		Pages pages=new Pages(page,limit);
		return this.findByCondition(sqlMapId, condition, pages);
	}
	@Transactional(readOnly=true)
	public PageList<T> findByCondition(String sqlMapId, Object condition, Pages pages) {
		PageList<T>result=new PageList<T>();
		if(pages==null){
			result.addAll(dao.findByCondition(sqlMapId,condition));
			return result;
		}
		// The condition goes to both the count statement and the slice statement, so both must
		// accept the same parameter type.
		pages.setTotal(dao.countByCondition(sqlMapId+"_count",condition));
		pages.executeCount();
		result.setPages(pages);
		result.addAll(dao.findByCondition(sqlMapId,condition,pages.getStart(),pages.getLimit()));
		return result;
	}
	@Transactional(readOnly=true)
	public PageList<T> findByCondition(String sqlMapId, Object condition){
		return this.findByCondition(sqlMapId, condition,null);
	}
}
