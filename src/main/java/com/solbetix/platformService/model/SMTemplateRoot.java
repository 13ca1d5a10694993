/*
 * Holds one template sync request as parsed from XML: stream number, operation flag, summary and
 * the SMTemplateInfo entries that SMTemplateService adds, updates or deletes.
 */
package com.solbetix.platformService.model;

import java.util.ArrayList;
import java.util.List;

public class SMTemplateRoot {
    private String StreamNo;// 请求流水号
    private String OpFlag;// 操作标识
    private String Summary;// 描述
    /**
     * Unlike the other request roots the list is private and named smList; it starts empty, so
     * addTemplateInfo can append at once.
     */
    private List<SMTemplateInfo> smList = new ArrayList<SMTemplateInfo>();

    public void addTemplateInfo(SMTemplateInfo e) {
        this.smList.add(e);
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

    public List<SMTemplateInfo> getSmList() {
        return smList;
    }

    public void setSmList(List<SMTemplateInfo> smList) {
        this.smList = smList;
    }
    
}
