/*
 * Holds a user request as parsed from XML: stream number, operation flag, summary and the UserInfo
 * entries to check.
 */
package com.solbetix.platformService.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录验证根节点Model
 */
public class UserRoot {
    private String StreamNo;// 请求流水号
    private String OpFlag;// 操作标识
    private String Summary;// 描述
    /**
     * Starts empty, so addUserInfo can append without a prior setUserInfo; a list set later is
     * shared, not copied.
     */
    List<UserInfo> userInfo = new ArrayList<UserInfo>();

    public void addUserInfo(UserInfo e) {
        this.userInfo.add(e);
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

    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

}
