/*
 * Holds one department sync request as parsed from XML: the stream number, the operation flag that
 * DeptSynService dispatches on, a summary, and the DeptInfo entries to act on.
 */
package com.solbetix.platformService.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门同步根节点Model
 */
public class DeptRoot {
    private String StreamNo;// 请求流水号
    private String OpFlag;// 操作标识
    private String Summary;// 描述
    /**
     * Starts as an empty list, so addDeptInfo works at once; after setDeptInfo it appends to the
     * very list passed in.
     */
    List<DeptInfo> deptInfo = new ArrayList<DeptInfo>();

    public void addDeptInfo(DeptInfo e) {
        this.deptInfo.add(e);
    }

    public String getStreamNo() {
        return StreamNo;
    }

    public void setStreamNo(String streamNo) {
        StreamNo = streamNo;
    }

    public String getOpFlag() {
        return OpFlag;
    }

    public void setOpFlag(String opFlag) {
        OpFlag = opFlag;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public List<DeptInfo> getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(List<DeptInfo> deptInfo) {
        this.deptInfo = deptInfo;
    }

}
