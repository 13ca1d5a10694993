/*
 * Holds one phone location query as parsed from XML: stream number, operation flag, summary and
 * the TerminalInfo entries whose locations are wanted; LocationService reads the flag and passes
 * the list on.
 */
package com.solbetix.platformService.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机位置查询根节点Model
 */
public class LocationRoot {
    private String StreamNo;// 请求流水号
    private String OpFlag;// 操作标识
    private String Summary;// 描述
    /**
     * Starts empty; addTerminalInfo appends to whichever list is current, including one handed in
     * through setTerminalInfo.
     */
    List<TerminalInfo> terminalInfo = new ArrayList<TerminalInfo>();

    public void addTerminalInfo(TerminalInfo e) {
        this.terminalInfo.add(e);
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

    public List<TerminalInfo> getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(List<TerminalInfo> terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

}
