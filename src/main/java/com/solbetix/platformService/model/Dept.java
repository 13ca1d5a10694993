/*
 * Carries one department record: its own key and number, its parent given both as upperDept and as
 * njUpperDeptId, its name, the request stream number and the service provider ID. It is a plain
 * mutable holder with no checks, so any field may be null.
 */
package com.solbetix.platformService.model;

/**
 * 部门Model
 */
public class Dept {
    private String id;// 主键
    /**
     * Set independently of njUpperDeptId; nothing in this class keeps the two parent references in
     * step.
     */
    private String upperDept;// 上级部门
    private String njDeptId;// 部门编号
    private String name;// 部门名称
    private String njUpperDeptId;// 上级部门编号
    private String streamNo;// 请求流水号
    private String spId;// 服务提供商ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpperDept() {
        return upperDept;
    }

    public void setUpperDept(String upperDept) {
        this.upperDept = upperDept;
    }

    public String getNjDeptId() {
        return njDeptId;
    }

    public void setNjDeptId(String njDeptId) {
        this.njDeptId = njDeptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNjUpperDeptId() {
        return njUpperDeptId;
    }

    public void setNjUpperDeptId(String njUpperDeptId) {
        this.njUpperDeptId = njUpperDeptId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
    
    

}
