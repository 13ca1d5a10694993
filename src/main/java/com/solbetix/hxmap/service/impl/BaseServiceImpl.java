/*
 * Generic service that forwards CRUD and queries to an injected BaseDao, and stamps the session
 * user's id on entities before save and update. One query family hands paging straight to the DAO.
 * The sqlMapId family first runs a count statement named sqlMapId plus _count, fills a Pages
 * object, then fetches one page into a PageList. Both dao and userSession are plain settable
 * references, and read methods run in read-only transactions.
 */
package com.solbetix.hxmap.service.impl;

import com.solbetix.core.AbstractUserSession;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;
import com.solbetix.hxmap.http.model.BaseModel;
import com.solbetix.orm.ibatis.BaseDao;
import com.solbetix.orm.ibatis.BaseService;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.annotation.Transactional;

public class BaseServiceImpl<T extends BaseModel> implements BaseService<T> {
    /**
     * Logger for this class
     */
    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * Optional: when null, or when it has no user id, save and update leave the insert and update
     * ids untouched.
     */
    private AbstractUserSession userSession;

    public AbstractUserSession getUserSession() {
        return userSession;
    }

    @Override
    public void setUserSession(AbstractUserSession userSession) {
        this.userSession = userSession;
    }

    /**
     * Must be set through setDao before any method runs, since every operation calls into it
     * directly.
     */
    private BaseDao<T> dao;

    /**
     * 获取数据持久化接口（dao）对象
     * @return dao对象
     */
    protected BaseDao<T> getDao() {
        return dao;
    }

    /**
     * 设置数据持久化接口对象（dao）
     * @param dao dao对象
     */
    public void setDao(BaseDao<T> dao) {
        this.dao = dao;
    }

    public void deleteById(Serializable id) throws IctException {
        dao.deleteById(id);
    }

    @SuppressWarnings("unchecked")
    public void deleteByIds(List ids) throws IctException {
        dao.deleteByIds(ids);
    }

    @Transactional(readOnly = true)
    public PageList<T> findAll(int page, int limit) {
        return dao.findAll(page, limit);
    }

    @Transactional(readOnly = true)
    public PageList<T> findAll() {
        return dao.findAll();
    }

    @Transactional(readOnly = true)
    public PageList<T> findAll(Pages pages) {
        return dao.findAll(pages);
    }

    @Transactional(readOnly = true)
    public PageList<T> findByCondition(Object condition, int page, int limit) {
        return dao.findByCondition(condition, page, limit);
    }

    @Transactional(readOnly = true)
    public PageList<T> findByCondition(Object condition) {
        // Passes a null Pages straight to the DAO, unlike the sqlMapId overloads, which treat null
        // Pages as the unpaged branch themselves.
        return dao.findByCondition(condition, null);
    }

    @Transactional(readOnly = true)
    public PageList<T> findByCondition(Object condition, Pages pages) {
        return dao.findByCondition(condition, pages);
    }

    @Transactional(readOnly = true)
    public T findById(Serializable id) {
        // Unchecked cast of the DAO result to T; a row of another type fails only where the caller
        // uses it as T.
        return (T) dao.findById(id);
    }

    public T save(T entity) throws IctException {
        // Stamps only when a session with a user id exists; the id is stored as its toString text,
        // so a numeric user id 42 becomes "42".
        if (getUserSession() != null && getUserSession().getUserId() != null) {
            entity.setInsertId(getUserSession().getUserId().toString());
        }
        return (T) dao.save(entity);
    }

    public T update(T entity) throws IctException {
        // Same guard as save, but it fills the update id so the original insert id is left alone.
        if (getUserSession() != null && getUserSession().getUserId() != null) {
            entity.setUpdateId(getUserSession().getUserId().toString());
        }
        return (T) dao.update(entity);
    }

    @Override
    @Transactional(readOnly = true)
    public PageList<T> findAll(String sqlMapId, int page, int limit) {
        // Wraps page and limit in a Pages and delegates, so both paged overloads share one
        // count-and-fetch path.
        Pages pages = new Pages(page, limit);
        return findAll(sqlMapId, pages);
    }

    @Override
    @Transactional(readOnly = true)
    public PageList<T> findAll(String sqlMapId, Pages pages) {
        PageList<T> result = new PageList<T>();
        // Null pages loads the whole result of sqlMapId and leaves the result's paging info unset.
        if (pages == null) {
            result.addAll(dao.findAll(sqlMapId));
        } else {
            // A paged query needs a companion count statement named with a _count suffix, e.g.
            // findList_count for findList.
            pages.setTotal(dao.countAll(sqlMapId + "_count"));
            // executeCount runs after the total is set and before getStart and getLimit are read;
            // keep that order when editing.
            pages.executeCount();

            result.setPages(pages);
            result.addAll(dao.findAll(sqlMapId, pages.getStart(), pages.getLimit()));
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public PageList<T> findAll(String sqlMapId) {
        // Null pages selects the unpaged branch of the two-argument overload.
        return findAll(sqlMapId, (Pages) null);
    }

    @Override
    @Transactional(readOnly = true)
    public PageList<T> findByCondition(String sqlMapId, Object condition, int page, int limit) {
        Pages pages = new Pages(page, limit);
        return findByCondition(sqlMapId, condition, pages);
    }

    @Override
    @Transactional(readOnly = true)
    public PageList<T> findByCondition(String sqlMapId, Object condition, Pages pages) {
        PageList<T> result = new PageList<T>();
        if (pages == null) {
            result.addAll(dao.findByCondition(sqlMapId, condition));
        } else {
            // The same condition feeds both the count and the page query, so the reported total
            // matches the filtered rows.
            pages.setTotal(dao.countByCondition(sqlMapId + "_count", condition));
            pages.executeCount();

            result.setPages(pages);
            result.addAll(dao.findByCondition(sqlMapId, condition, pages.getStart(), pages.getLimit()));
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public PageList<T> findByCondition(String sqlMapId, Object condition) {
        // Unpaged form: the condition is applied and every matching row is returned.
        return findByCondition(sqlMapId, condition, (Pages) null);
    }
}
