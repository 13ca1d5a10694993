/*
 * Generic reply that the services serialise back to XML: stream number, return code and summary.
 * The services here set code "0" on success, "1" on failure and "-2" for an unmatched operation
 * flag.
 */
package com.solbetix.platformService.model;

/**
 * 服务器返回信息Model
 */
public class ReturnStatus {

    private String StreamNo;// 请求流水号
    private String ReturnStatus;// 返回码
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

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }
}
