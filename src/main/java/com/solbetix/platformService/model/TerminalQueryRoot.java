/*
 * Request bean of the terminal list query, holding every element as an unparsed string with plain
 * accessors.
 */
package com.solbetix.platformService.model;

/**
 * 终端查询请求 (0401)
 */
public class TerminalQueryRoot {
    /**
     * The capitalised field names differ from the lower-case setter parameters, so the assignments
     * without this still write the field.
     */
    private String StreamNo;
    private String OpFlag;
    /**
     * The time bounds are kept as received; nothing here parses them.
     */
    private String StartTime;
    private String EndTime;
    private String Summary;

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

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }
}
