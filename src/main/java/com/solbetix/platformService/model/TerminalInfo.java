/*
 * Carries one terminal's id, holder, number and department, plus a last position, as plain
 * strings. TerminalImpl.terminalQuery returns a list of these. termUpdate passes each one whole as
 * the parameter of its update statement.
 */
package com.solbetix.platformService.model;

/**
 * 终端信息 (Package/TerminalInfo); the last fix fields are filled for 0701 only.
 */
public class TerminalInfo {
    /**
     * This id is what termUpdate reports in its failure list when the update changes no row.
     */
    private String terminalId;
    private String terminalName;
    private String locNum;
    private String deptId;
    /**
     * Coordinates and the fix time stay strings. Nothing here parses or range-checks them, so
     * their format is whatever the source wrote.
     */
    private String longitude;
    private String latitude;
    private String locDate;
    private String placeName;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getLocNum() {
        return locNum;
    }

    public void setLocNum(String locNum) {
        this.locNum = locNum;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocDate() {
        return locDate;
    }

    public void setLocDate(String locDate) {
        this.locDate = locDate;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
