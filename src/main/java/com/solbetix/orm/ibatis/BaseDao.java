package com.solbetix.orm.ibatis;

import com.solbetix.core.exception.IctException;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.io.Serializable;
import java.util.List;

/**
 * Methods without a sqlMapId return a PageList carrying paging data. The sqlMapId overloads return
 * a plain List and leave counting to the caller.
 */
public interface BaseDao<T> {
	/**
	 * In BaseDaoImpl every count method returns -1 when the query raises a DataAccessException, so
	 * a negative value means failure, not an empty table.
	 */
	public long countAll();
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
	 * The condition object is passed unchanged as the statement parameter and must match the
	 * parameter used by the matching find statement.
	 */
	public long countByCondition(Object condition);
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
	 * @param entity 实体对象
	 * @return
	 */
	public T save(T entity)throws IctException;
	
	/**
	 * 更新实体对象
	 * @param entity
	 * @return
	 */
	public T update(T entity)throws IctException;
	
	/**
	 * The statement named here must return an Integer, because BaseDaoImpl casts the result.
	 * BaseServiceImpl calls it with the custom sqlMapId plus "_count".
	 */
	public long countAll(String sqlMapId);
	
	/**
	 * 得到实体对象列表
	 * @return
	 */
	public List<T> findAll(String sqlMapId);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param start 起始记录
	 * @param limit 查询记录数
	 * @return
	 */
	public List<T> findAll(String sqlMapId,int start, int limit);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param pages 分页信息
	 * @return
	 */
	public List<T> findAll(String sqlMapId,Pages pages);
	
	public long countByCondition(String sqlMapId,Object condition);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param condition 查询条件
	 * @return
	 */
	public List<T> findByCondition(String sqlMapId,Object condition);
	/**
	 * 根据查询条件得到实体对象列表
	 * @param condition 查询条件
	 * @param start 起始记录
	 * @param limit 查询记录数
	 * @return
	 */
	public List<T> findByCondition(String sqlMapId,Object condition, int start, int limit);
	
	/**
	 * 根据查询条件得到实体对象列表
	 * @param condition 查询条件
	 * @param pages 分页信息
	 * @return
	 */
	public List<T> findByCondition(String sqlMapId,Object condition, Pages pages);
	
}
