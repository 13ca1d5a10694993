/*
 * Carries one department as three strings with plain accessors. No field is checked, converted or
 * defaulted, so every value is exactly what was set.
 */
package com.solbetix.platformService.model;

/**
 * 部门信息 (Package/DeptInfo): the platform's own department ids.
 */
public class DeptInfo {
    private String deptId;
    /**
     * Held as a bare id string; nothing here links it to another DeptInfo.
     */
    private String upperDeptId;
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUpperDeptId() {
        return upperDeptId;
    }

    public void setUpperDeptId(String upperDeptId) {
        this.upperDeptId = upperDeptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
