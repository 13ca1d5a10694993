/*
 * Reply to a phone location query: the request's stream number, a summary, a return code and the
 * TerminalInfo entries found.
 */
package com.solbetix.platformService.model;

import java.util.List;

public class LocationReturnStatus {
    private String StreamNo;// 请求流水号
    private String Summary;// 描述
    private String ReturnStatus;// 返回码
    
    /**
     * Has no initial list, so it stays null until setTerminalInfo; LocationService sets it to
     * whatever the location lookup returned, null included.
     */
    private List<TerminalInfo> terminalInfo;
    
    public String getStreamNo() {
        return StreamNo;
    }

    public void setStreamNo(String streamNo) {
        StreamNo = streamNo;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getReturnStatus() {
        return ReturnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        ReturnStatus = returnStatus;
    }

    public List<TerminalInfo> getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(List<TerminalInfo> terminalInfo) {
        this.terminalInfo = terminalInfo;
    }
}
