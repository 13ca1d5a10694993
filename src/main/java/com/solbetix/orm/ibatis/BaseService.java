package com.solbetix.orm.ibatis;

import com.solbetix.core.AbstractUserSession;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.io.Serializable;
import java.util.List;

/**
 * Methods without a sqlMapId use the DAO's entity-named statements. The sqlMapId overloads wrap
 * custom statements and also return a PageList.
 */
public interface BaseService<T> {
	/**
	 * When the session holds a user id, BaseServiceImpl writes it as the insert id on save and as
	 * the update id on update.
	 */
	public void setUserSession(AbstractUserSession userSession);
	/**
	 * 根据id删除对象
	 * @param id
	 */
	public void deleteById(Serializable id)throws IctException;
	/**
	 * 根据IDS删除对象
	 * @param ids
	 */
	public void deleteByIds(List ids)throws IctException;
	/**
	 * 查找所有对象
	 * @return PageList
	 */
	public PageList<T> findAll();
	/**
	 * 返回所有分页对象
	 * @param page 页数
	 * @param limit 每页显示的项目
	 * @return PageList
	 */
	public PageList<T> findAll(int page,int limit);
	/**
	 * 返回所有分页对象
	 * @param pages 分页信息
	 * @return PageList
	 */
	public PageList<T> findAll(Pages pages);
	
	/**
	 * 根据查询对象，返回分页对象
	 * @param condition 查询条件
	 * @return PageList
	 */
	public PageList<T> findByCondition(Object condition);
	
	/**
	 * 根据查询对象，返回分页对象
	 * @param condition 查询条件
	 * @param page 页数
	 * @param limit 每页显示的项目
	 * @return PageList
	 */
	public PageList<T> findByCondition(Object condition, int page, int limit);
	/**
	 * 根据查询对象，返回分页对象
	 * @param condition 查询条件
	 * @param pages 分页信息
	 * @return PageList
	 */
	public PageList<T> findByCondition(Object condition, Pages pages);
	
	/**
	 * 根据id得到实体对象
	 * @param id 实体id
	 * @return
	 */
	public T findById(Serializable id);
	
	/**
	 * 保存实体对象
	 * @param entity
	 * @return
	 */
	public T save(T entity)throws IctException;
	
	/**
	 * 更新实体对象
	 * @param entity
	 * @return
	 */
	public T update(T entity)throws IctException;
	
/*-----------------自定义sqlmapid-----------------------------------------------------------------------------------	*/
	
	/**
	 * 得到实体对象列表
	 * @return
	 */
	public PageList<T> findAll(String sqlMapId);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param start 页数
	 * @param limit 每页显示的项目
	 * @return
	 */
	public PageList<T> findAll(String sqlMapId,int start, int limit);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param pages 分页信息
	 * @return
	 */
	public PageList<T> findAll(String sqlMapId,Pages pages);
	
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param condition 查询条件
	 * @return
	 */
	public PageList<T> findByCondition(String sqlMapId,Object condition);
	/**
	 * 根据查询条件得到实体对象列表
	 * @param condition 查询条件
	 * @param start 页数
	 * @param limit 每页显示的项目
	 * @return
	 */
	public PageList<T> findByCondition(String sqlMapId,Object condition, int start, int limit);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param condition 查询条件
	 * @param pages 分页信息
	 * @return
	 */
	public PageList<T> findByCondition(String sqlMapId,Object condition, Pages pages);
}
