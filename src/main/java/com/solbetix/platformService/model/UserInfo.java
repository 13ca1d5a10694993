/*
 * Carries one platform user as three strings. UserSynImpl copies all three into its statement map
 * and uses userId as the id it checks, reports and deletes by.
 */
package com.solbetix.platformService.model;

/**
 * 用户信息 (Package/UserInfo): the platform's user id and department id.
 */
public class UserInfo {
    private String userName;
    private String userId;
    private String deptId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
