/*
 * Reply bean of the terminal list request, holding the stream number, status, summary text and the
 * terminal list, with plain accessors.
 */
package com.solbetix.platformService.model;

import java.util.List;

/**
 * 终端查询结果 (0401)
 */
public class TerminalQueryReturnStatus {
    /**
     * The fields keep capitalised names. Each setter's parameter differs only in case, so the bare
     * assignments reach the field without this.
     */
    private String StreamNo;
    private String Summary;
    private String ReturnStatus;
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
