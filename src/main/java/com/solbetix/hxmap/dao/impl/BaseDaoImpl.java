/*
 * Generic iBatis CRUD and paging base built on Spring's SqlMapClientTemplate. Each entity-level
 * call builds its statement id by appending a suffix such as "_findAll" or "_countByCondition" to
 * getEntityName(), which here always throws, so a subclass must override it. Paged finds first
 * count the rows into Pages, call executeCount, then fetch a window using the page's start and
 * limit; unpaged finds set the total to the list size. Count methods log a DataAccessException and
 * return -1. The sqlMapId overloads take the full statement id and skip both the suffix and the
 * counting.
 */
package com.solbetix.hxmap.dao.impl;

import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.exception.IctRuntimeException;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;
import com.solbetix.hxmap.http.model.BaseModel;
import com.solbetix.orm.ibatis.BaseDao;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;
import com.solbetix.orm.ibatis.TableNameAware;
import com.solbetix.util.StringUtil;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * @ClassName: BaseDaoImpl
 * @param <T>
 */
public class BaseDaoImpl<T> extends IctSqlMapClientDaoSupport implements
		BaseDao<T> {

	/**
	 * Error text for getEntityName; {0} receives the class and {1} the method name.
	 */
	private static final String msgformat = "请实现{0}中的{1}方法";

	/**
	 * Runs "<entity>_countAll" and widens the Integer result to long.
	 */
	public long countAll() {
		int result = 0;
		try {
			result = (Integer) getSqlMapClientTemplate().queryForObject(
					new StringBuilder(String.valueOf(getEntityName())).append("_countAll")
							.toString());
		} catch (DataAccessException e) {
			// -1 marks a failed count; findAll(Pages) stores it as the page total without
			// checking.
			result = -1;
			logger.error(e);
		}
		return result;
	}

	/**
	 * @param pk single id or comma separated ids
	 * @throws IctException 
	 */
	public void deleteById(Serializable pk) throws IctException {
		String id = null;
		if (pk != null) {
			id = pk.toString();
		}
		// A null pk leaves id null and the empty branch runs, so nothing is deleted and no error
		// is raised.
		if (StringUtil.isEmpty(id)) {
		} else if (id.indexOf(",") > -1) {
			// Example: "3,7" becomes [3, 7]. "3," becomes [3] because split drops trailing empty
			// strings. "3, 7" throws NumberFormatException on " 7" before anything is deleted.
			String[] ids = id.split(",");
			List<Integer> idList = new ArrayList<Integer>();
			for (String tmpId : ids) {
				idList.add(Integer.valueOf(tmpId));
			}
			deleteByIds(idList);
		} else {
			// A single id is passed as a String, not an Integer, to "<entity>_deleteById".
			getSqlMapClientTemplate().update(
					new StringBuilder(String.valueOf(getEntityName())).append("_deleteById")
							.toString(), id);
		}
	}

	/**
	 * An empty list gets -1 added so the statement never receives an empty list. The list is
	 * modified in place, so an unmodifiable empty list throws UnsupportedOperationException.
	 */
	public void deleteByIds(List ids) {
		if (ids.isEmpty()) {
			ids.add(Integer.valueOf(-1));
		}
		getSqlMapClientTemplate().update(
				new StringBuilder(String.valueOf(getEntityName())).append("_deleteInIds")
						.toString(), ids);
	}

	public PageList<T> findAll() {
		PageList<T> result = new PageList<T>();
		result.addAll(getSqlMapClientTemplate().queryForList(
				new StringBuilder(String.valueOf(getEntityName())).append("_findAll")
						.toString()));
		// With no paging, the total is simply the number of rows returned.
		result.getPages().setTotal(result.size());
		return result;
	}

	public PageList<T> findAll(int page, int limit) {
		Pages pages = new Pages(page, limit);
		return findAll(pages);
	}

	/**
	 * A null pages loads every row. Otherwise the total is counted first, and executeCount runs
	 * before start and limit are read.
	 */
	public PageList<T> findAll(Pages pages) {
		PageList<T> result = new PageList<T>();
		if (pages == null) {
			result.addAll(getSqlMapClientTemplate().queryForList(
					new StringBuilder(String.valueOf(getEntityName())).append("_findAll")
							.toString()));
			result.getPages().setTotal(result.size());
		} else {
			pages.setTotal(countAll());
			pages.executeCount();
			result.setPages(pages);
			// SqlMapClientTemplate skips pages.getStart() rows and returns at most
			// pages.getLimit() rows.
			result.addAll(getSqlMapClientTemplate().queryForList(
					new StringBuilder(String.valueOf(getEntityName())).append("_findAll")
							.toString(), pages.getStart(), pages.getLimit()));
		}
		return result;
	}

	public PageList<T> findByCondition(Object condition, int page, int limit) {
		Pages pages = new Pages(page, limit);
		return findByCondition(condition, pages);
	}

	/**
	 * The same condition object goes to both the count and the find statement, so the total only
	 * matches the page contents if both statements filter alike.
	 */
	public PageList<T> findByCondition(Object condition, Pages pages) {
		PageList<T> result = new PageList<T>();
		if (pages == null) {
			result.addAll(getSqlMapClientTemplate().queryForList(
					new StringBuilder(String.valueOf(getEntityName()))
							.append("_findByCondition").toString(), condition));
			result.getPages().setTotal(result.size());
		} else {
			pages.setTotal(countByCondition(condition));
			pages.executeCount();
			result.setPages(pages);
			result.addAll(getSqlMapClientTemplate().queryForList(
					new StringBuilder(String.valueOf(getEntityName()))
							.append("_findByCondition").toString(), condition,
					pages.getStart(), pages.getLimit()));
		}
		return result;
	}

	public long countByCondition(Object condition) {
		int result = 0;
		try {
			result = (Integer) getSqlMapClientTemplate().queryForObject(
					new StringBuilder(String.valueOf(getEntityName()))
							.append("_countByCondition").toString(), condition);
		} catch (DataAccessException e) {
			result = -1;
			logger.error(e);
		}
		return result;
	}

	/**
	 * Returns the single row from "<entity>_findById", cast unchecked, or null if the statement
	 * yields none.
	 */
	@SuppressWarnings("unchecked")
	public T findById(Serializable id) {
		return (T) getSqlMapClientTemplate().queryForObject(
				new StringBuilder(String.valueOf(getEntityName())).append("_findById")
						.toString(), id);
	}

	@SuppressWarnings("unchecked")
	public T save(T entity) throws IctException {
		// An id is generated only for a BaseModel with a null id that is also TableNameAware.
		// IDgenerator is keyed by its table name, and the result is stored as a String.
		if (entity instanceof BaseModel) {
			if (((BaseModel) entity).getId() == null) {
				if (entity instanceof TableNameAware) {
					((BaseModel) entity).setId(IDgenerator
							.gettNextID(((TableNameAware) entity)
									.getDbTableName()).toString());
				}
			}
		}
		// The return value is whatever the mapped insert yields, cast unchecked to T.
		return (T) getSqlMapClientTemplate().insert(
				new StringBuilder(String.valueOf(getEntityName())).append("_save").toString(),
				entity);
	}

	public T update(T entity) throws IctException {
		getSqlMapClientTemplate().update(
				new StringBuilder(String.valueOf(getEntityName())).append("_update").toString(),
				entity);
		// Returns the argument itself, whatever the number of rows updated.
		return entity;
	}

	public String getEntityName() {
		String msg = MessageFormat.format(msgformat, getClass(),
				"getEntityName()");
		logger.debug(msg);
		// The message names the runtime class, which points to the subclass that lacks an
		// override.
		throw new IctRuntimeException(msg);
	}

	/**
	 * Same -1-on-failure convention as countAll(), but with a caller-supplied statement id.
	 */
	public long countAll(String sqlMapId) {
		int result = 0;
		try {
			result = (Integer) getSqlMapClientTemplate().queryForObject(
					sqlMapId);
		} catch (DataAccessException e) {
			result = -1;
			logger.error(e);
		}
		return result;
	}

	/**
	 * No count runs here; start rows are skipped and at most limit rows are returned.
	 */
	@SuppressWarnings("unchecked")
	public List<T> findAll(String sqlMapId, int start, int limit) {
		return (List<T>) getSqlMapClientTemplate().queryForList(sqlMapId,
				start, limit);
	}

	/**
	 * Unlike findAll(Pages), neither setTotal nor executeCount runs, so start and limit are read
	 * as they stand, and a null pages throws NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public List<T> findAll(String sqlMapId, Pages pages) {
		return (List<T>) getSqlMapClientTemplate().queryForList(sqlMapId,
				pages.getStart(), pages.getLimit());
	}

	@SuppressWarnings("unchecked")
	public List<T> findAll(String sqlMapId) {
		return (List<T>) getSqlMapClientTemplate().queryForList(sqlMapId);
	}

	/**
	 * Returns -1 after logging if the statement raises a DataAccessException.
	 */
	public long countByCondition(String sqlMapId, Object condition) {
		int result = 0;
		try {
			result = (Integer) getSqlMapClientTemplate().queryForObject(
					sqlMapId, condition);
		} catch (DataAccessException e) {
			result = -1;
			logger.error(e);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<T> findByCondition(String sqlMapId, Object condition,
			int start, int limit) {
		return (List<T>) getSqlMapClientTemplate().queryForList(sqlMapId,
				condition, start, limit);
	}

	/**
	 * Reads start and limit from pages without counting, and a null pages throws
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public List<T> findByCondition(String sqlMapId, Object condition,
			Pages pages) {
		return (List<T>) getSqlMapClientTemplate().queryForList(sqlMapId,
				condition, pages.getStart(), pages.getLimit());
	}

	@SuppressWarnings("unchecked")
	public List<T> findByCondition(String sqlMapId, Object condition) {
		return (List<T>) getSqlMapClientTemplate().queryForList(sqlMapId,
				condition);
	}
}
