package com.solbetix.core;

import java.io.Serializable;

/**
 * Sessions form a chain through userSession, and lookups walk outward from this one.
 */
public class AbstractUserSession implements Serializable {

    protected AbstractUserSession userSession;

    private Integer userId;
    private Integer deptId;

    public AbstractUserSession() {
        super();
    }


    public AbstractUserSession(AbstractUserSession user) {
        this.userSession = user;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }


    @Override
    public String toString() {
        return "";
    }


    /**
     * Gets the user session.
     *
     * @return the user session
     */
    public AbstractUserSession getUserSession() {
        return userSession;
    }

    /**
     * Sets the user session.
     *
     * @param userSession the new user session
     */
    public void setUserSession(AbstractUserSession userSession) {
        this.userSession = userSession;
    }


    /**
     * @see com.solbetix.core.AbstractUserSession#getUserSession(java.lang.Class)
     */
    public boolean match(Class clazz) {

        if (this.getUserSession(clazz) == null) {
            return false;
        }
        return true;
    }


    /**
     * Returns the first session whose runtime class is clazz or a subclass of clazz. The chain
     * must end in null, or this recursion never stops.
     */
    public AbstractUserSession getUserSession(Class clazz) {
        //clazz.isAssignableFrom(b)是clazz= b或clazz是b的父类
        if (clazz.isAssignableFrom(this.getClass())) {
            return this;
        }

        if (userSession == null) {
            return null;
        }

        return userSession.getUserSession(clazz);

    }


}
