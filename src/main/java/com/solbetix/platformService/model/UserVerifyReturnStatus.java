/*
 * Reply to a user verification request: stream number, return code, summary and a separate user
 * validity flag, all kept as plain text.
 */
package com.solbetix.platformService.model;

public class UserVerifyReturnStatus {

    private String StreamNo;// 请求流水号
    private String ReturnStatus;// 返回码
    /**
     * Held as a String, not a boolean; this class enforces no set of allowed values.
     */
    private String IsUserValid;
    private String Summary;// 描述

    public String getStreamNo() {
        return StreamNo;
    }

    public void setStreamNo(String streamNo) {
        StreamNo = streamNo;
    }

    public String getReturnStatus() {
        return ReturnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        ReturnStatus = returnStatus;
    }

    public String getIsUserValid() {
        return IsUserValid;
    }

    public void setIsUserValid(String isUserValid) {
        IsUserValid = isUserValid;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

}
